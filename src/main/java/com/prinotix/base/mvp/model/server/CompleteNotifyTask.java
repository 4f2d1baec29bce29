/*
 * Runnable that download posts to the main thread before its request starts; running it calls
 * onCancel on the given callback, and the stored downloader is never read.
 */
package com.prinotix.base.mvp.model.server;

import com.prinotix.base.mvp.model.server.interfaces.UploadCallback;

class CompleteNotifyTask implements Runnable {
    private final FileDownloader owner;
    private final UploadCallback listener;

    CompleteNotifyTask(FileDownloader owner, UploadCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onCancel();
    }
}
