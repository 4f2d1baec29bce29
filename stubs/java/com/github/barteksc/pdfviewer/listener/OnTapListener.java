// Stand-in for android-pdf-viewer's tap listener, which no registry serves; the stand-in PDFView
// takes no taps, so it is never called.
package com.github.barteksc.pdfviewer.listener;

import android.view.MotionEvent;

public interface OnTapListener {
    boolean onTap(MotionEvent e);
}
