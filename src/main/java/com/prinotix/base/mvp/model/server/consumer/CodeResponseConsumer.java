/*
 * Handles a response body string in an RxJava chain. It logs the URL and raw body, then, only when
 * a listener is present, parses the text into ResponseInformation. The result goes to onSuccess or
 * onFailure depending on whether ErrorReporter accepts the code alone. The data object and URL
 * given at construction are passed back unchanged, so the listener can tell which request
 * finished.
 */
package com.prinotix.base.mvp.model.server.consumer;

import com.prinotix.base.api.ErrorReporter;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.util.JsonUtils;
import com.bradania.library.common.util.log.Logger;

import io.reactivex.functions.Consumer;

public class CodeResponseConsumer implements Consumer<String> {

    private Object data;
    private ResponseListener callback;
    private String url;
    private static final String TAG = CodeResponseConsumer.class.getSimpleName();

    public CodeResponseConsumer(Object data, String url, ResponseListener callback) {
        this.data = data;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void accept(String s) throws Exception {
        onResponse(s);
    }

    public void onResponse(String s) throws Exception {
        Logger.log(TAG, "urlMsg.url==" + url + "\n" + "反回数据==" + s);
        // With no listener the body is only logged and never parsed.
        if (callback != null) {
            ResponseInformation baseReturn = JsonUtils.fromJson(s,ResponseInformation.class);
            if (ErrorReporter.isSuccess(baseReturn.getCode())) {
                callback.onSuccess(data, baseReturn, url);
            } else {
                callback.onFailure(data, baseReturn, null,url);
            }

        }
    }
}
