/*
 * Holds the three text fields of a version check answer; since status is a String, a check for a
 * new version compares it with the text "1" by equals.
 */
package com.prinotix.middleman.module.bean;

import java.io.Serializable;

/**
 * 查询app新版本返回结果
 */
public class AppUpdateResponse implements Serializable {
    /**
     * "1" when a newer version is out; context is the text of what changed in it.
     */
    private String status;
    private String version;
    private String context;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
