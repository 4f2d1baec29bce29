// Stand-in for android-pdf-viewer's error listener, which no registry serves (see PDFView).
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
