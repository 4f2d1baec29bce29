// Stand-in for android-pdf-viewer's draw listener, which no registry serves; the stand-in PDFView
// draws nothing, so it is never called.
package com.github.barteksc.pdfviewer.listener;

import android.graphics.Canvas;

public interface OnDrawListener {
    void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
