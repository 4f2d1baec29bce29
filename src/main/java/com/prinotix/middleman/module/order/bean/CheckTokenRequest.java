/*
 * Parameter holder for the token check call, carrying an access token, user and app IDs, an
 * agreement type, a checksum, and device details (IP, info, signature, registration ID). The class
 * annotation holds the endpoint URL. Each field annotation names the parameter key, and every key
 * matches its field name exactly, including the capitalised devIP and registrationID. Renaming a
 * field therefore leaves the key unchanged, while editing an annotation value changes it.
 */
package com.prinotix.middleman.module.order.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

@ApiUrl(value = "https://api.service.example/broker-server/aouth/checkToken")
public class CheckTokenRequest {
    /**
     * All nine fields are plain strings with no defaults, so any field the caller leaves unset
     * stays null.
     */
    @ParamField(value = "accessToken")
    private String accessToken;
    @ParamField(value = "agreementTypeId")
    private String agreementTypeId;
    @ParamField(value = "appId")
    private String appId;
    /**
     * Nothing in this class computes the checksum; it arrives through its setter like every other
     * field.
     */
    @ParamField(value = "checksum")
    private String checksum;
    @ParamField(value = "devIP")
    private String devIP;
    @ParamField(value = "devInfo")
    private String devInfo;
    @ParamField(value = "devSign")
    private String devSign;
    @ParamField(value = "registrationID")
    private String registrationID;
    @ParamField(value = "userId")
    private String userId;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAgreementTypeId() {
        return agreementTypeId;
    }

    public void setAgreementTypeId(String agreementTypeId) {
        this.agreementTypeId = agreementTypeId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public String getDevIP() {
        return devIP;
    }

    public void setDevIP(String devIP) {
        this.devIP = devIP;
    }

    public String getDevInfo() {
        return devInfo;
    }

    public void setDevInfo(String devInfo) {
        this.devInfo = devInfo;
    }

    public String getDevSign() {
        return devSign;
    }

    public void setDevSign(String devSign) {
        this.devSign = devSign;
    }

    public String getRegistrationID() {
        return registrationID;
    }

    public void setRegistrationID(String registrationID) {
        this.registrationID = registrationID;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
