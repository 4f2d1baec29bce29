/*
 * Request bean for user login, holding ckKey, agreement type id, registration id, checksum, device
 * IP, device info, device sign, image-code answer and key, user id and password as tagged String
 * parameters. Every field starts null after the no-arg constructor and is filled through setters.
 * setUserId is the only setter that transforms its input: it stores the result of
 * AesOperator.encrypt, so getUserId returns that encrypted form rather than the id passed in.
 */
package com.prinotix.middleman.module.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;
import com.prinotix.base.util.AesOperator;

/**
 * 用户登录请求对象
 */
@ApiUrl(value = "https://server.example/broker-server/aouth/userLogin")
public class UserLoginRequest {
    /**
     * Same name as the ckKey field in GetPasswordCKResponse; nothing in this class fetches or
     * copies it, so the caller supplies it.
     */
    @ParamField(value = "ckKey")
    private String ckKey;
    //风险评测编码
    @ParamField(value = "agreementTypeId")
    private String agreementTypeId;
    //    设备标识
    @ParamField(value = "registrationID")
    private String registrationID;
    //    校验码
    @ParamField(value = "checksum")
    private String checksum;
    @ParamField(value = "devIP")
    private String devIP;
    @ParamField(value = "devInfo")
    private String devInfo;
    @ParamField(value = "devSign")
    private String devSign;
    // 图形验证码
    @ParamField(value = "picVerifyCode")
    private String picVerifyCode;
    // 图形验证key
    @ParamField(value = "picVerifyKey")
    private String picVerifyKey;
    @ParamField(value = "userId")
    private String userId;
    @ParamField(value = "userPwd")
    private String userPwd;

    public UserLoginRequest() {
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

    /**
     * Accessor casing differs from the registrationID tag, which keeps its capital ID.
     */
    public String getRegistrationId() {
        return registrationID;
    }

    public void setRegistrationId(String registrationID) {
        this.registrationID = registrationID;
    }

    public String getCkKey() {
        return ckKey;
    }

    public void setCkKey(String ckKey) {
        this.ckKey = ckKey;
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

    public String getPicVerifyCode() {
        return picVerifyCode;
    }

    public void setPicVerifyCode(String picVerifyCode) {
        this.picVerifyCode = picVerifyCode;
    }

    public String getPicVerifyKey() {
        return picVerifyKey;
    }

    public void setPicVerifyKey(String picVerifyKey) {
        this.picVerifyKey = picVerifyKey;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Passing a value already read from getUserId would encrypt it a second time; the plain id is
     * not kept anywhere in this object.
     */
    public void setUserId(String userId) {
        this.userId = AesOperator.encrypt(userId);
    }

    public String getUserPwd() {
        return userPwd;
    }

    /**
     * Unlike the user id, the password is stored unchanged.
     */
    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }
}
