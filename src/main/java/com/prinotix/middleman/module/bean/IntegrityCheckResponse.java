/*
 * Response bean holding one verifyNotice String from the integrity check, null until the setter
 * runs.
 */
package com.prinotix.middleman.module.bean;

import java.io.Serializable;

/**
 * 完整性核验返回结果
 */
public class IntegrityCheckResponse implements Serializable {
    private String verifyNotice;

    public String getVerifyNotice() {
        return verifyNotice;
    }

    public void setVerifyNotice(String verifyNotice) {
        this.verifyNotice = verifyNotice;
    }
}
