/*
 * A Runnable holding a DownloadConsumer. Run hides the progress bar of the view the consumer
 * returns, so it must run on the thread that may change views.
 */
package com.prinotix.base.ui.view;

import android.view.View;

/**
 * The download is over: the progress bar goes.
 */
class CompleteRunnable implements Runnable {
    final ProgressPdfWebView.DownloadConsumer consumer;

    CompleteRunnable(ProgressPdfWebView.DownloadConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void run() {
        consumer.view().progressBar.setVisibility(View.GONE);
    }
}
