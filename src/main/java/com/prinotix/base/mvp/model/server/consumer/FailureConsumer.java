/*
 * Handles a request error in an RxJava chain and always logs the URL and throwable. When a
 * listener is present, it reports the throwable through ErrorReporter unless the URL is in
 * WHITELIST. It then calls onFailure with a null ResponseInformation and the throwable. The target
 * object and URL stored at construction travel back to the listener, which can tell this transport
 * failure from a server-side one because here the response argument is null.
 */
package com.prinotix.base.mvp.model.server.consumer;

import com.prinotix.base.api.ErrorReporter;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.bradania.library.common.util.log.Logger;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class FailureConsumer implements Consumer<Throwable> {

    private Object target;
    private ResponseListener callback;
    private String url;
    private static final String TAG = FailureConsumer.class.getSimpleName();

    /**
     * 这些地址的失败不上报
     */
    private static List<String> WHITELIST = new ArrayList<>();

    static {
        WHITELIST.add("https://server.example/broker-server/message/checkNewMessage");
        WHITELIST.add("https://app.broker.example/aouth/login/logout");
        WHITELIST.add("https://app.example/broker-server/message/getTagsByalias");
    }

    public FailureConsumer(Object target, String url, ResponseListener callback) {
        this.target = target;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        onError(throwable);
    }

    public void onError(Throwable throwable) throws Exception {
        Logger.error(TAG, "ModelInterfaceImpl=fail=" + url + "——" + throwable.toString(),throwable);
        // With no listener the error is neither reported nor forwarded, only logged.
        if (callback != null) {
            if(!WHITELIST.contains(url)) {
                ErrorReporter.report(throwable);
            }
            callback.onFailure(target, null, throwable,url);
        }
    }
}
