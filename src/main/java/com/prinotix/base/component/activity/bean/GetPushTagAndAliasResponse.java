/*
 * Serializable holder for a push alias string and a push tags string, each read and written
 * through a plain getter and setter with no checks.
 */
package com.prinotix.base.component.activity.bean;

import java.io.Serializable;

public class GetPushTagAndAliasResponse implements Serializable {
    private String pushAlias;
    private String pushTags;

    public String getPushAlias() {
        return pushAlias;
    }

    public void setPushAlias(String pushAlias) {
        this.pushAlias = pushAlias;
    }

    public String getPushTags() {
        return pushTags;
    }

    public void setPushTags(String pushTags) {
        this.pushTags = pushTags;
    }
}
