/*
 * Disposable whose dispose call has no effect and whose isDisposed always returns false, so it
 * never reports itself as disposed.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import io.reactivex.disposables.Disposable;

class EmptyDisposable implements Disposable {

    final UploadAttachMentPicGridAdapter gridAdapter;

    EmptyDisposable(UploadAttachMentPicGridAdapter gridAdapter) {
        this.gridAdapter = gridAdapter;
    }

    @Override
    public void dispose() {

    }

    @Override
    public boolean isDisposed() {
        return false;
    }
}
