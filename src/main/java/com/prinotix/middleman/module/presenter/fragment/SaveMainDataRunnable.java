/*
 * Background task that writes one main-page response to the current user's cache file from
 * getCacheFile(). MainFragmentPresenter starts it on a new thread for every parsed response.
 */
package com.prinotix.middleman.module.presenter.fragment;

import com.prinotix.base.util.CacheFiles;
import com.prinotix.middleman.module.main.bean.MainDataResponseBean;

class SaveMainDataRunnable implements Runnable {
    final MainFragmentPresenter presenter;
    final MainDataResponseBean bean;

    SaveMainDataRunnable(MainFragmentPresenter presenter, MainDataResponseBean bean) {
        this.presenter = presenter;
        this.bean = bean;
    }

    @Override
    public void run() {
        CacheFiles.saveObject(presenter.getCacheFile(), bean);
    }
}
