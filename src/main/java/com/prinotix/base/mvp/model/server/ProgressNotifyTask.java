/*
 * Carries one progress event (the progress value plus transferred and total sizes) to the main
 * thread, where it calls onProgress on the forwarder's listener with exactly those values.
 */
package com.prinotix.base.mvp.model.server;

class ProgressNotifyTask implements Runnable {
    private final FileDownloader.ProgressForwarder owner;
    private final int progress;
    private final long transSize;
    private final long size;

    ProgressNotifyTask(FileDownloader.ProgressForwarder owner, int progress, long transSize, long size) {
        this.owner = owner;
        this.progress = progress;
        this.transSize = transSize;
        this.size = size;
    }

    @Override
    public void run() {
        owner.listener.onProgress(progress, transSize, size);
    }
}
