/*
 * Upload request bound by ApiUrl to an image upload endpoint. It hands multipart file parts and
 * plain string parameters out through the UploadPayload getters, and both stay null until their
 * setters run.
 */
package com.prinotix.base.mvp.model.server.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.interfaces.UploadPayload;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

@ApiUrl(value = "https://app.broker.example/files/keywords/uploadImageSingle/")
public class UploadImageBean implements UploadPayload{
    private List<MultipartBody.Part> files;
    private Map<String, String> params;

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show through getFiles.
     */
    public void setFiles(List<MultipartBody.Part> files) {
        this.files = files;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    @Override
    public List<MultipartBody.Part> getFiles() {
        return files;
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }
}
