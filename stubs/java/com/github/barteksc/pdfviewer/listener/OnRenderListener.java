// Stand-in for android-pdf-viewer's render listener, which no registry serves (see PDFView).
package com.github.barteksc.pdfviewer.listener;

public interface OnRenderListener {
    void onInitiallyRendered(int nbPages);
}
