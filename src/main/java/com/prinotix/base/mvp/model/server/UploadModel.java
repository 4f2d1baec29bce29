/*
 * Uploads a picture in two stages. A token request for UploadCodeInfo runs first, and its
 * UploadTokenCallback then starts the multipart upload with the token added to the params. The
 * DualDisposable returned at once holds the first stage and receives the second when that stage
 * starts. Results reach the listener passed to the constructor.
 */
package com.prinotix.base.mvp.model.server;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.bean.UploadCodeInfo;
import com.prinotix.base.mvp.model.server.bean.UploadImageBean;
import com.prinotix.base.mvp.model.server.interfaces.PayloadRequestFactory;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.model.server.interfaces.UploadPayload;
import com.prinotix.base.mvp.model.server.util.DualDisposable;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadModel implements PayloadRequestFactory {

    /**
     * Package-visible because UploadTokenCallback reports through it.
     */
    ResponseListener callback;

    public UploadModel(ResponseListener callback) {
        this.callback = callback;
    }

    /**
     * The picture file at filePath goes with imageModel and activeItems in one multipart body.
     */
    @Override
    public Disposable createRequest(@Nullable String verifyCode, @NonNull String activeItems, @NonNull String imageModel,@NonNull String filePath) {
        File f = new File(filePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), f);

        // The FORM body is built only to take its parts, so the two fields and the picture travel
        // as separate entries in the payload's file list.
        List<MultipartBody.Part> body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("imageModel",imageModel)
                .addFormDataPart("activeItems",activeItems)
                .addFormDataPart("picture", f.getName(), requestFile)
                .build()
                .parts();

        UploadImageBean uploadBean = new UploadImageBean();
        uploadBean.setFiles(body);

        // The params map must be mutable, because UploadTokenCallback later puts uploadCode into
        // it. verifyCode is added only when non-empty, so null or "" sends no such parameter.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(verifyCode)) {
            params.put("verifyCode", verifyCode);
        }

        uploadBean.setParams(params);
        return createRequest(uploadBean);
    }

    @Override
    public Disposable createRequest(UploadPayload request) {

        final DualDisposable tp = new DualDisposable();

        // name is the upload path from the payload's ApiUrl, kept for the second stage; the token
        // request uses UploadCodeInfo's own annotation.
        ApiUrl config = request.getClass().getAnnotation(ApiUrl.class);
        String name = config.value();

        // 先获取上传凭证，成功后再上传
        RequestModelImpl first = new RequestModelImpl(new UploadTokenCallback(this,request, name, tp));

        Disposable d = first.createObservable(new UploadCodeInfo());

        tp.setFirst(d);

        return tp;
    }



}
