/*
 * Response bean holding one consentStatus String, stored and returned unchanged and null until
 * set.
 */
package com.prinotix.middleman.module.bean;

import java.io.Serializable;

/**
 * 获取协议同意状态返回结果
 */
public class GetProtocolAgreeStateResponse implements Serializable {
    private String consentStatus;

    public void setConsentStatus(String consentStatus) {
        this.consentStatus = consentStatus;
    }

    public String getConsentStatus() {
        return consentStatus;
    }
}
