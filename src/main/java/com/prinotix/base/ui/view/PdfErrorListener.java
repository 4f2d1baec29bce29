/*
 * Error callback of the PDF viewer, bound to one ProgressPdfWebView. On failure it hides that
 * view's progress bar so the spinner does not stay up, and logs the error text under the PDFView
 * tag.
 */
package com.prinotix.base.ui.view;

import android.view.View;

import com.bradania.library.common.util.log.Logger;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;

/**
 * The file could not be opened as a PDF: the progress bar goes and the error is logged.
 */
class PdfErrorListener implements OnErrorListener {
    final ProgressPdfWebView view;

    PdfErrorListener(ProgressPdfWebView view) {
        this.view = view;
    }

    @Override
    public void onError(Throwable t) {
        view.progressBar.setVisibility(View.GONE);
        Logger.log("PDFView", t.toString());
    }
}
