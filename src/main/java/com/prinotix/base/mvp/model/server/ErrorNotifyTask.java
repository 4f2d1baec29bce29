/*
 * Main-thread task posted when a download fails; it calls onFinish on the listener of the error
 * consumer that created it.
 */
package com.prinotix.base.mvp.model.server;

class ErrorNotifyTask implements Runnable {
    private final FileDownloader.DownloadErrorConsumer owner;

    ErrorNotifyTask(FileDownloader.DownloadErrorConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.listener.onFinish();
    }
}
