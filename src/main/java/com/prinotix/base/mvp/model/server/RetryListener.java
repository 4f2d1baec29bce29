/*
 * Lets an UploadCallback restart a download: onDone calls download again with the same url and
 * callback. That call registers a fresh RetryListener and returns a new Disposable, which is not
 * kept here.
 */
package com.prinotix.base.mvp.model.server;

import com.prinotix.base.mvp.model.server.interfaces.UploadCallback;

class RetryListener implements UploadCallback.ResultCallback {

    private final FileDownloader owner;
    private final String url;
    private final UploadCallback listener;

    RetryListener(FileDownloader owner, String url, UploadCallback listener) {
        this.owner = owner;
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void onDone() {
        owner.download(url, listener);
    }
}
