package com.prinotix.base.mvp.model.server.interfaces;

import android.support.annotation.af;

import com.prinotix.base.mvp.model.server.bean.ResponseInformation;

/**
 * 请求的结果
 */
public interface ResponseListener {

    void onSuccess(Object data, ResponseInformation baseReturn, String method);

    void onFailure(Object data, @af ResponseInformation baseReturn, @af Throwable throwable, String method);

    void onMessage(Object data,String msg);

}
