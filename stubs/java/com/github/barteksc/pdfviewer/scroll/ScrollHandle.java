// Stand-in for android-pdf-viewer's scroll handle type, which no registry serves; the app passes
// none.
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
