/*
 * Subscription hook for the Weex HTTP request stream. RxJava passes in the Disposable when the
 * subscription starts; this handler only logs "onStart" and never cancels the request.
 */
package com.prinotix.base.other.weex.module;

import com.bradania.library.common.util.log.Logger;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class HttpStartConsumer implements Consumer {

    final WXMOHttp http;

    HttpStartConsumer(WXMOHttp http) {this.http = http;}

    @Override
    public void accept(Object disposable) throws Exception {
        onStart((Disposable) disposable);
    }

    public void onStart(Disposable disposable) throws Exception {
        Logger.info(WXMOHttp.LOG_TAG, "onStart");
    }
}
