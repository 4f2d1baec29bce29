/*
 * Completion action for RxJava subscriptions that only writes a log line when the stream finishes.
 */
package com.prinotix.base.mvp.model.server.consumer;

import com.bradania.library.common.util.log.Logger;

import io.reactivex.functions.Action;

public class LogCompleteAction implements Action {

    private static final String TAG = LogCompleteAction.class.getSimpleName();

    @Override
    public void run() throws Exception {
        Logger.log(TAG,"onCompleted");
    }
}
