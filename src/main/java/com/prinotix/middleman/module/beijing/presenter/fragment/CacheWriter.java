/*
 * Observable source that writes the presenter's current home data to the per-user cache file and
 * then emits false for CacheResultConsumer to log.
 */
package com.prinotix.middleman.module.beijing.presenter.fragment;

import com.prinotix.base.util.CacheFiles;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class CacheWriter implements ObservableOnSubscribe<Boolean> {

    final HomePresenter presenter;

    CacheWriter(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
        // Reads mainData when subscribed, on the io scheduler chosen in cacheHomeData.
        CacheFiles.saveObject(presenter.getCacheFileName(), presenter.mainData);
        emitter.onNext(false);
    }
}
