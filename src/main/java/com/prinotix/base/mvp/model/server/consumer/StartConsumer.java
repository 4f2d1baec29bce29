/*
 * Subscription hook for RxJava chains that receives the Disposable when a request starts and only
 * logs. The disposable is neither stored nor disposed here, so cancelling stays with whoever
 * subscribed.
 */
package com.prinotix.base.mvp.model.server.consumer;

import com.bradania.library.common.util.log.Logger;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class StartConsumer implements Consumer<Disposable> {

    private static final String TAG = StartConsumer.class.getSimpleName();

    public StartConsumer() {

    }

    @Override
    public void accept(Disposable it) throws Exception {
        onStart(it);
    }

    public void onStart(Disposable disposable) throws Exception {
        Logger.log(TAG,"onStart");
    }
}
