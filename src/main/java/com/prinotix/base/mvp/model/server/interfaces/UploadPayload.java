/*
 * Supplies the multipart file parts and string form fields that make up one upload request.
 */
package com.prinotix.base.mvp.model.server.interfaces;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * 上传接口参数
 */

public interface UploadPayload {

    List<MultipartBody.Part> getFiles();

    Map<String, String> getParams();

}
