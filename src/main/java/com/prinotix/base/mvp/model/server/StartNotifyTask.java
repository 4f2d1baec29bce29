/*
 * Main-thread task posted when ApkDownloader reports completion; it calls onRetry on the
 * forwarder's listener.
 */
package com.prinotix.base.mvp.model.server;

class StartNotifyTask implements Runnable {
    private final FileDownloader.ProgressForwarder owner;

    StartNotifyTask(FileDownloader.ProgressForwarder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.listener.onRetry();
    }
}
