// Stand-in for android-pdf-viewer's load listener, which no registry serves (see PDFView).
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
