/*
 * Load-complete callback of the PDF viewer. Once the document opens, it hides the progress bar of
 * its ProgressPdfWebView; the page count it is handed goes unused.
 */
package com.prinotix.base.ui.view;

import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

/**
 * The PDF is open: the progress bar goes.
 */
class PdfLoadCompleteListener implements OnLoadCompleteListener {
    final ProgressPdfWebView view;

    PdfLoadCompleteListener(ProgressPdfWebView view) {
        this.view = view;
    }

    @Override
    public void loadComplete(int nbPages) {
        view.progressBar.setVisibility(View.GONE);
    }
}
