/*
 * Holds the single token field parsed from the upload-code answer's data, which the picture upload
 * sends next.
 */
package com.prinotix.base.mvp.model.server.bean;

/**
 * data of the upload-code answer: the token that the picture upload then carries as uploadCode.
 */
public class GetUploadPicTokenResponse {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
