/*
 * Relays the result of the second stage, the file upload, to the listener of the UploadModel that
 * started the chain. It reaches that listener through the UploadTokenCallback it was built with.
 */
package com.prinotix.base.mvp.model.server;

import android.support.annotation.Nullable;

import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;

class ChainedCallback implements ResponseListener {
    private final UploadTokenCallback owner;

    ChainedCallback(UploadTokenCallback owner) {
        this.owner = owner;
    }

    /**
     * Reports the owning callback's upload payload and upload path instead of the cause and api
     * passed in.
     */
    @Override
    public void onSuccess(Object cause, ResponseInformation info, String api) {
        owner.owner.callback.onSuccess(owner.request, info, owner.url);
    }

    @Override
    public void onFailure(Object cause, @Nullable ResponseInformation error, @Nullable Throwable throwable, String api) {
        owner.owner.callback.onFailure(cause, error, throwable, owner.url);
    }

    /**
     * Left empty, so the upload stage's start message is not forwarded to the model's listener.
     */
    @Override
    public void onMessage(Object cause, String api) {
    }
}
