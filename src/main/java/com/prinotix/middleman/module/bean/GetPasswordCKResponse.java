/*
 * Response bean holding ck and ckKey from the key fetch; ckKey shares its name with the ckKey
 * parameter of UserLoginRequest and SetExtraPassportRequest.
 */
package com.prinotix.middleman.module.bean;

import java.io.Serializable;

/**
 * 获取ck密钥 返回对象
 */
public class GetPasswordCKResponse implements Serializable {
    private String ck;
    private String ckKey;

    public String getCk() {
        return ck;
    }

    public void setCk(String ck) {
        this.ck = ck;
    }

    public String getCkKey() {
        return ckKey;
    }

    public void setCkKey(String ckKey) {
        this.ckKey = ckKey;
    }
}
