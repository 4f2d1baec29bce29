/*
 * Completion handler for the Weex HTTP request stream; it only logs "onCompleted" under the
 * module's tag.
 */
package com.prinotix.base.other.weex.module;

import com.bradania.library.common.util.log.Logger;

import io.reactivex.functions.Action;

class HttpCompleteAction implements Action {

    final WXMOHttp http;

    HttpCompleteAction(WXMOHttp http) {this.http = http;}

    @Override
    public void run() throws Exception {
        Logger.info(WXMOHttp.LOG_TAG, "onCompleted");
    }
}
