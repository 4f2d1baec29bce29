/*
 * Keeps a gesture string and a token string together; no serialVersionUID is declared, so changing
 * the fields changes the derived one and stored copies no longer read back.
 */
package com.prinotix.middleman.module.bean;

import java.io.Serializable;

/**
 * 手势密码本地存储对象，手势和登录令牌均为加密后的值
 */
public class GesturesSaveBean implements Serializable {
    private String gestures;
    private String token;

    public String getGestures() {
        return gestures;
    }

    public void setGestures(String gestures) {
        this.gestures = gestures;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
