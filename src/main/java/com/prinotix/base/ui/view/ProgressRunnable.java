/*
 * A Runnable that carries a single progress value, so each update is posted as a runnable of its
 * own; run sets the bar of the consumer's view to that value.
 */
package com.prinotix.base.ui.view;

/**
 * Shows how much of the PDF has been downloaded, in percent.
 */
class ProgressRunnable implements Runnable {
    final ProgressPdfWebView.DownloadConsumer consumer;
    final int percent;

    ProgressRunnable(ProgressPdfWebView.DownloadConsumer consumer, int percent) {
        this.consumer = consumer;
        this.percent = percent;
    }

    @Override
    public void run() {
        // setProgress takes the value as it is, so it reads as percent against the bar's default
        // maximum of 100.
        consumer.view().progressBar.setProgress(percent);
    }
}
