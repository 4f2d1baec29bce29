/*
 * Error handler for a Weex HTTP request. It logs the failed URL with the throwable and passes the
 * throwable to ErrorReporter. It then answers the script's callback with a ResponseInformation
 * carrying code "-1" and the throwable's text, the same shape WXMOHttp uses for bad parameters.
 */
package com.prinotix.base.other.weex.module;

import com.prinotix.base.api.ErrorReporter;
import com.prinotix.base.other.weex.model.HttpRequestModel;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.taobao.weex.bridge.JSCallback;
import com.bradania.library.common.util.log.Logger;

import io.reactivex.functions.Consumer;

class HttpErrorConsumer implements Consumer {

    final WXMOHttp http;
    final HttpRequestModel model;
    final JSCallback callback;

    HttpErrorConsumer(
            WXMOHttp http, HttpRequestModel model,
            JSCallback callback) {
        this.http = http;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        // Because Consumer is used as a raw type, RxJava hands over an Object; the error channel
        // always delivers a Throwable.
        handleError((Throwable) throwable);
    }

    public void handleError(Throwable throwable) throws Exception {
        Logger.error(WXMOHttp.LOG_TAG,
                "ModelInterfaceImpl=fail=" + model.getUrl() + "——" + throwable.toString(),
                throwable);

        ErrorReporter.report(throwable);

        ResponseInformation error = new ResponseInformation();
        error.setCode("-1");
        error.setInfo(throwable.toString());
        callback.invoke(error);
    }
}
