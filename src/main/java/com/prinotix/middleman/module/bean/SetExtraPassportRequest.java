/*
 * Request bean for setting an extra password, carrying ckKey, pwdType, userId, userPwd and
 * devSign, all null after the no-arg constructor and filled through setters.
 */
package com.prinotix.middleman.module.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

@ApiUrl(value = "https://server.example/broker-server/aouth/setExtraPassport")
public class SetExtraPassportRequest {
    /**
     * Same name as the ckKey field of GetPasswordCKResponse and the ckKey parameter of
     * UserLoginRequest.
     */
    @ParamField(value = "ckKey")
    private String ckKey;
    @ParamField(value = "pwdType")
    private String pwdType;
    @ParamField(value = "userId")
    private String userId;
    @ParamField(value = "userPwd")
    private String userPwd;
    @ParamField(value = "devSign")
    private String devSign;


    public SetExtraPassportRequest() {
    }

    public String getCkKey() {
        return ckKey;
    }

    public void setCkKey(String ckKey) {
        this.ckKey = ckKey;
    }

    public String getPwdType() {
        return pwdType;
    }

    public void setPwdType(String pwdType) {
        this.pwdType = pwdType;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Stores the id as given; unlike UserLoginRequest.setUserId, nothing is encrypted here.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserPwd() {
        return userPwd;
    }

    /**
     * Stores the password unchanged, so the field holds whatever form the caller passes.
     */
    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public String getDevSign() {
        return devSign;
    }

    public void setDevSign(String devSign) {
        this.devSign = devSign;
    }
}
