/*
 * Response bean returning a token and userPwdErrorCnt after the password is set; the count arrives
 * as a String, so a numeric comparison needs parsing first.
 */
package com.prinotix.middleman.module.bean;

import java.io.Serializable;

/**
 * 登录密码设置返回结果
 */
public class LoginPasswordSetResponse implements Serializable {
    private String token;
    private String userPwdErrorCnt;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserPwdErrorCnt() {
        return userPwdErrorCnt;
    }

    public void setUserPwdErrorCnt(String userPwdErrorCnt) {
        this.userPwdErrorCnt = userPwdErrorCnt;
    }
}
