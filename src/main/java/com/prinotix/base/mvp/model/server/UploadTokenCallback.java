/*
 * Handles the token stage of UploadModel. On success it reads the token, adds it to the payload
 * and starts the ParamRequestModel upload, whose results ChainedCallback relays. Failures and
 * start messages go straight to the model's listener under the upload path.
 */
package com.prinotix.base.mvp.model.server;

import android.support.annotation.Nullable;

import com.prinotix.base.mvp.model.server.bean.GetUploadPicTokenResponse;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.model.server.interfaces.UploadPayload;
import com.prinotix.base.mvp.model.server.util.DualDisposable;
import com.prinotix.base.util.JsonUtils;

import io.reactivex.disposables.Disposable;

class UploadTokenCallback implements ResponseListener {
    final UploadModel owner;
    final UploadPayload request;
    final String url;
    final DualDisposable result;

    UploadTokenCallback(UploadModel owner, UploadPayload request, String url, DualDisposable result) {
        this.owner = owner;
        this.request = request;
        this.url = url;
        this.result = result;
    }

    @Override
    public void onSuccess(Object cause, ResponseInformation info, String api) {

        // info.getData() is parsed as JSON into GetUploadPicTokenResponse. The payload's params
        // map must be non-null and mutable for the put, as UploadModel's HashMap is.
        GetUploadPicTokenResponse tokenResponse = JsonUtils.fromJson(info.getData(), GetUploadPicTokenResponse.class);
        request.getParams().put("uploadCode", tokenResponse.getToken());

        ParamRequestModel second = new ParamRequestModel(new ChainedCallback(this));
        Disposable d2 = second.createRequest(request);
        // Storing the upload's Disposable as second gives the DualDisposable returned by
        // UploadModel a handle on this stage too.
        result.setSecond(d2);
    }

    @Override
    public void onFailure(Object cause, @Nullable ResponseInformation error, @Nullable Throwable throwable, String api) {
        owner.callback.onFailure(cause, error, throwable, url);
    }

    @Override
    public void onMessage(Object cause, String api) {
        // Reports the upload payload and upload path, not the token request's own cause and api.
        owner.callback.onMessage(request, url);
    }
}
