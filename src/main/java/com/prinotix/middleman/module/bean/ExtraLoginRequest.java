/*
 * Request bean for the extra login call, holding device IP, device info, device sign, registration
 * id, login type, token, agreement type id and checksum as tagged String parameters. The no-arg
 * constructor leaves every field null, and each setter stores its value exactly as given, with no
 * encryption, unlike UserLoginRequest.setUserId.
 */
package com.prinotix.middleman.module.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

@ApiUrl(value = "https://server.example/broker-server/aouth/extraLogin")
public class ExtraLoginRequest {

    /**
     * The tag values keep their own casing, devIP and registrationID, while the accessors are
     * named getDevIp and getRegistrationId; renaming an accessor leaves the tagged name untouched.
     */
    @ParamField(value = "devIP")
    private String devIP;
    @ParamField(value = "devInfo")
    private String devInfo;
    @ParamField(value = "devSign")
    private String devSign;
    @ParamField(value = "loginType")
    private String loginType;
    @ParamField(value = "token")
    private String token;
    @ParamField(value = "agreementTypeId")
    private String agreementTypeId;
    /**
     * A plain String set by the caller; it does not compute itself the way the checksum field in
     * ChecksumRequest does.
     */
    @ParamField(value = "checksum")
    private String checksum;
    @ParamField(value = "registrationID")
    private String registrationID;

    public ExtraLoginRequest() {
    }

    public String getDevIp() {
        return devIP;
    }

    public void setDevIp(String devIP) {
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

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAgreementTypeId() {
        return agreementTypeId;
    }

    public void setAgreementTypeId(String agreementTypeId) {
        this.agreementTypeId = agreementTypeId;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public String getRegistrationId() {
        return registrationID;
    }

    public void setRegistrationId(String registrationID) {
        this.registrationID = registrationID;
    }
}
