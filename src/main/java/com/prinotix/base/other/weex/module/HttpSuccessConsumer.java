/*
 * Success handler for a Weex HTTP request. It logs the URL and body, checks the server's code and
 * info through ErrorReporter, and then sends the whole JSON body to the script's callback as a
 * map.
 */
package com.prinotix.base.other.weex.module;

import com.alibaba.fastjson.JSON;
import com.prinotix.base.api.ErrorReporter;
import com.prinotix.base.util.JsonUtils;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.other.weex.model.HttpRequestModel;
import com.taobao.weex.bridge.JSCallback;
import com.bradania.library.common.util.log.Logger;

import io.reactivex.functions.Consumer;

import java.util.Map;

class HttpSuccessConsumer implements Consumer {

    final WXMOHttp http;
    final HttpRequestModel model;
    final JSCallback callback;

    HttpSuccessConsumer(
            WXMOHttp http, HttpRequestModel model,
            JSCallback callback) {
        this.http = http;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void accept(Object body) throws Exception {
        handleResponse((String) body);
    }

    public void handleResponse(String body) throws Exception {
        Logger.log(WXMOHttp.LOG_TAG,
                "urlMsg.url==" + model.getUrl() + "\n反回数据==" + body);
        // The body is parsed twice: once into ResponseInformation to read the status fields, and
        // again as a plain map so every field reaches JavaScript. If parsing throws, RxJava's
        // lambda subscriber routes the exception to HttpErrorConsumer.
        ResponseInformation information = JsonUtils.fromJson(body, ResponseInformation.class);
        ErrorReporter.handleResponseCode(information.getCode(), information.getInfo());
        Map map = JSON.parseObject(body, Map.class);
        callback.invoke(map);
    }
}
