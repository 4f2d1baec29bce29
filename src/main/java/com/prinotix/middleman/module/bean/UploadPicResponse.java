/*
 * One string field with a getter and setter; it stays null until set.
 */
package com.prinotix.middleman.module.bean;


/**
 * Answer of /common/uploadImage: the address of the stored picture.
 */
public class UploadPicResponse {
    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
