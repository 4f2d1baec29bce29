/*
 * A Runnable that pairs an ErrorConsumer with the failure it reports. Run hides the progress bar
 * of the consumer's view, then logs the failure under the PDFDownLoad tag.
 */
package com.prinotix.base.ui.view;

import android.view.View;

import com.bradania.library.common.util.log.Logger;

/**
 * The download failed: the progress bar goes and the error is logged.
 */
class ErrorRunnable implements Runnable {
    final ProgressPdfWebView.ErrorConsumer consumer;
    final Throwable throwable;

    ErrorRunnable(ProgressPdfWebView.ErrorConsumer consumer, Throwable throwable) {
        this.consumer = consumer;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        consumer.view().progressBar.setVisibility(View.GONE);
        // Only toString is logged, so the stack trace is not kept.
        Logger.log("PDFDownLoad", throwable.toString());
    }
}
