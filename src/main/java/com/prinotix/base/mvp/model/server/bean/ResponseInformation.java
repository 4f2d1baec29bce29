/*
 * Holds the common wrapper of every server answer; code is the string that ErrorReporter compares
 * against its constants.
 */
package com.prinotix.base.mvp.model.server.bean;

/**
 * The server's answer to every request: {"code": ..., "info": ..., "data": ...}. data is the JSON
 * text that the screens parse into their own beans.
 */
public class ResponseInformation {

    private String code;
    private String info;
    /**
     * Kept as a String so each caller can parse it into its own type, such as
     * GetUploadPicTokenResponse.
     */
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
