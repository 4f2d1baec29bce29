/*
 * Receives request outcomes from the consumers. On failure exactly one of baseReturn and throwable
 * is set, depending on whether the server answered, and method carries the request URL.
 */
package com.prinotix.base.mvp.model.server.interfaces;

import android.support.annotation.Nullable;

import com.prinotix.base.mvp.model.server.bean.ResponseInformation;

/**
 * 请求的结果
 */
public interface ResponseListener {

    void onSuccess(Object data, ResponseInformation baseReturn, String method);

    void onFailure(Object data, @Nullable ResponseInformation baseReturn, @Nullable Throwable throwable, String method);

    void onMessage(Object data,String msg);

}
