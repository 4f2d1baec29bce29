package com.prinotix.base.other.weex.model;

/**
 * The answer WXMOHttp gives a Weex page when a request could not be made: a code and a message, in
 * the server envelope's shape.
 */
public class HttpResonseModel {
    private String code;
    private String info;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
