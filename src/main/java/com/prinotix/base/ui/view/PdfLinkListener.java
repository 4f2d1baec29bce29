/*
 * Tap callback of the PDF viewer, bound to a ProgressPdfWebView. onTap returns false for every tap
 * and so reports it as unhandled, which lets the viewer's own gesture handling go on.
 */
package com.prinotix.base.ui.view;

import android.view.MotionEvent;

import com.github.barteksc.pdfviewer.listener.OnTapListener;

/**
 * Leaves taps on the document to the viewer (scrolling and zooming).
 */
class PdfLinkListener implements OnTapListener {
    final ProgressPdfWebView view;

    PdfLinkListener(ProgressPdfWebView view) {
        this.view = view;
    }

    @Override
    public boolean onTap(MotionEvent e) {
        return false;
    }
}
