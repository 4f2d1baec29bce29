// Stand-in for barteksc android-pdf-viewer's PDFView, which no registry serves. It is a renderer
// and is not rebuilt: load() reads the file, checks that it is a PDF and counts its pages, then
// tells the listeners on the main thread (onRender, onLoad, onPageChange with the default page),
// or onError when the file cannot be read or is no PDF. Nothing is drawn.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends FrameLayout {

    /**
     * Counts page objects in the raw bytes: "/Type/Page>>" matches, while the lookahead rejects
     * "/Type /Pages". Pages that sit only inside compressed object streams are not seen, so the
     * count can fall short or be 0, whereas android-pdf-viewer takes the count from Pdfium.
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean recycled = true;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public boolean isRecycled() {
        return recycled;
    }

    public void recycle() {
        recycled = true;
    }

    private static int countPages(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            byte[] content = new byte[(int) file.length()];
            int read = 0;
            for (int n; read < content.length && (n = in.read(content, read, content.length - read)) > 0; ) {
                read += n;
            }
            String text = new String(content, 0, read, Charset.forName("ISO-8859-1"));
            if (!text.startsWith("%PDF-")) {
                throw new IOException(file + " is not a PDF file");
            }
            int pages = 0;
            for (Matcher matcher = PAGE.matcher(text); matcher.find(); ) {
                pages++;
            }
            return pages;
        } finally {
            in.close();
        }
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private OnLoadCompleteListener onLoad;
        private OnRenderListener onRender;
        private OnPageChangeListener onPageChange;
        private OnErrorListener onError;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator onDraw(OnDrawListener listener) {
            return this;
        }

        public Configurator onDrawAll(OnDrawListener listener) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onRender(OnRenderListener listener) {
            onRender = listener;
            return this;
        }

        public Configurator onTap(OnTapListener listener) {
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        /**
         * Ignored here, whereas android-pdf-viewer hands the password to Pdfium to open an
         * encrypted document.
         */
        public Configurator password(String password) {
            return this;
        }

        public Configurator scrollHandle(ScrollHandle handle) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public void load() {
            int pages;
            try {
                // The file is read and counted on the thread that calls load, whereas
                // android-pdf-viewer decodes in a background task.
                pages = countPages(file);
            } catch (final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (onError != null) {
                            onError.onError(e);
                        }
                    }
                });
                return;
            }
            final int loaded = pages;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    recycled = false;
                    if (onRender != null) {
                        onRender.onInitiallyRendered(loaded);
                    }
                    if (onLoad != null) {
                        onLoad.loadComplete(loaded);
                    }
                    if (onPageChange != null) {
                        onPageChange.onPageChanged(Math.min(defaultPage, Math.max(loaded - 1, 0)), loaded);
                    }
                }
            });
        }
    }
}
