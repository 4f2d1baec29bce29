/*
 * One string field, uri, with its getter and setter; null until set.
 */
package com.prinotix.middleman.module.beijing.order.bean;


/**
 * Answer of the picture upload that also reads the picture: the stored picture's address.
 */
public class UploadAndDistinguishPicResponse {
    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
