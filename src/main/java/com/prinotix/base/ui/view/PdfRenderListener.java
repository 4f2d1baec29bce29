/*
 * The PDF viewer calls this once, after its first render. It logs the page count under the PDFView
 * tag, for example "rendered 12 pages".
 */
package com.prinotix.base.ui.view;

import com.bradania.library.common.util.log.Logger;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;

/**
 * Logs the first rendering of the document.
 */
class PdfRenderListener implements OnRenderListener {
    final ProgressPdfWebView view;

    PdfRenderListener(ProgressPdfWebView view) {
        this.view = view;
    }

    @Override
    public void onInitiallyRendered(int nbPages) {
        Logger.log("PDFView", "rendered " + nbPages + " pages");
    }
}
