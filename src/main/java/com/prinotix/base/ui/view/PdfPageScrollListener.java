/*
 * Draw-layer callback of the PDF viewer, bound to a ProgressPdfWebView. onLayerDrawn is empty, so
 * nothing is added to the canvas the viewer passes in for each displayed page.
 */
package com.prinotix.base.ui.view;

import android.graphics.Canvas;

import com.github.barteksc.pdfviewer.listener.OnDrawListener;

/**
 * Draws nothing over the pages: the document is shown as it is.
 */
class PdfPageScrollListener implements OnDrawListener {
    final ProgressPdfWebView view;

    PdfPageScrollListener(ProgressPdfWebView view) {
        this.view = view;
    }

    @Override
    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {
    }
}
