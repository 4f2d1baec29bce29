/*
 * Receives the Boolean that CacheWriter emits after saving the home data, and logs one of two
 * messages.
 */
package com.prinotix.middleman.module.beijing.presenter.fragment;

import com.bradania.library.common.util.log.Logger;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class CacheResultConsumer implements Consumer {

    final HomePresenter presenter;

    CacheResultConsumer(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(@NonNull Object o) throws Exception {
        onCacheSaved((Boolean) o);
    }

    public void onCacheSaved(@NonNull Boolean aBoolean) throws Exception {
        // Compared by identity: an emitted false is autoboxed to the shared Boolean.FALSE
        // instance, so it takes the first message.
        Logger.log(aBoolean == Boolean.FALSE ? "首页数据缓存成功" : "首页数据缓存失败");
    }
}
