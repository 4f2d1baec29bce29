// Stand-in for android-pdf-viewer's page change listener, which no registry serves (see PDFView).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
