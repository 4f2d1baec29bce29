/*
 * Page-change callback of the PDF viewer that logs under the PDFView tag.
 */
package com.prinotix.base.ui.view;

import com.bradania.library.common.util.log.Logger;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

/**
 * Logs the page shown.
 */
class PdfPageChangeListener implements OnPageChangeListener {
    final ProgressPdfWebView view;

    PdfPageChangeListener(ProgressPdfWebView view) {
        this.view = view;
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // The viewer counts pages from zero, so one is added: the first of 10 pages is logged as
        // "page 1/10".
        Logger.log("PDFView", "page " + (page + 1) + "/" + pageCount);
    }
}
