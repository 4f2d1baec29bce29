/*
 * Downloads a PDF from a URL and shows it in a PDFView with a progress bar, inside an inflated
 * LinearLayout. The constructor inflates the layout, creates the PDF listener objects and fixes
 * one target file under AppPaths.PDF_DIR. loadRemotePdf fetches on the io scheduler and hands the
 * body to DownloadConsumer. DownloadConsumer writes the body to that file and posts progress,
 * display and completion to the main looper, while failures go through ErrorConsumer. release
 * recycles the PDFView and removes the file.
 */
package com.prinotix.base.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.github.barteksc.pdfviewer.PDFView;
import com.belbetra.network.client.ApiClientProvider;
import com.prinotix.base.R2;
import com.prinotix.base.api.AppPaths;
import com.bradania.library.common.utils.system.AppUtils;
import com.bradania.library.common.util.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

public class ProgressPdfWebView extends LinearLayout {

    private File pdfDir = null;
    private File pdfFile = null;

    private Context context;
    /**
     * Bound to the main looper at construction, so work posted from the io thread runs on the UI
     * thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private com.github.barteksc.pdfviewer.listener.OnErrorListener errorListener;
    private com.github.barteksc.pdfviewer.listener.OnPageChangeListener pageChangeListener;
    private com.github.barteksc.pdfviewer.listener.OnDrawListener pageScrollListener;
    private com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener loadCompleteListener;
    private com.github.barteksc.pdfviewer.listener.OnRenderListener renderListener;
    private com.github.barteksc.pdfviewer.listener.OnTapListener linkListener;
    PDFView pdfView;
    ProgressBar progressBar;

    public ProgressPdfWebView(Context context) {
        this(context, null);
    }

    public ProgressPdfWebView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressPdfWebView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        View rootView = inflate(context, R2.layout.view_progress_pdf, this);
        progressBar = rootView.findViewById(R2.id.progress_bar);
        pdfView = rootView.findViewById(R2.id.pdf_view);
        initListeners();
        pdfDir = new File(AppPaths.PDF_DIR);
        // The name is generated once per view, so every later download reuses the same file.
        pdfFile = new File(pdfDir, AppUtils.generateFileName() + "pdf");
    }

    public void loadRemotePdf(String url) {
        // Both subscribing and observing use the io scheduler, so DownloadConsumer and
        // ErrorConsumer run off the main thread.
        ApiClientProvider.getInstance(context).getService().downloadFile(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DownloadConsumer(), new ErrorConsumer());
    }

    private void prepareFiles() {
        // Creates the directory and an empty file when missing; a failed createNewFile is only
        // logged.
        if (pdfDir != null && !pdfDir.exists()) {
            pdfDir.mkdirs();
        }
        if (pdfFile != null && !pdfFile.exists()) {
            try {
                pdfFile.createNewFile();
            } catch (IOException e) {
                Logger.error("PDFDownLoad", e.toString());
            }
        }
    }

    private void displayPdf(File pdfFile) {
        // Sets vertical swiping, double tap, spacing 10, antialiasing, no password, no scroll
        // handle and no annotation rendering. It also wires the listeners from initListeners, with
        // pageScrollListener serving both onDraw and onDrawAll.
        pdfView.fromFile(pdfFile)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(1)
                .onDraw(pageScrollListener)
                .onDrawAll(pageScrollListener)
                .onLoad(loadCompleteListener)
                .onRender(renderListener)
                .onTap(linkListener)
                .onPageChange(pageChangeListener)
                .onError(errorListener)
                .enableAnnotationRendering(false)
                .password((String) null)
                .scrollHandle((com.github.barteksc.pdfviewer.scroll.ScrollHandle) null)
                .enableAntialiasing(true)
                .spacing(10)
                .load();
    }

    private void initListeners() {
        loadCompleteListener = new PdfLoadCompleteListener(this);
        pageChangeListener = new PdfPageChangeListener(this);
        errorListener = new PdfErrorListener(this);
        pageScrollListener = new PdfPageScrollListener(this);
        renderListener = new PdfRenderListener(this);
        linkListener = new PdfLinkListener(this);
    }

    public void release() {
        if (pdfView != null && !pdfView.isRecycled()) {
            pdfView.recycle();
        }

        // Deletes the file now when it exists; if it is missing or delete fails, deleteOnExit is
        // registered instead.
        if (!pdfFile.exists() || !pdfFile.delete()) {
            pdfFile.deleteOnExit();
        }
    }

    /**
     * Raw Consumer: accept receives the response body as Object and casts it.
     */
    class DownloadConsumer implements Consumer {
        private DownloadConsumer() {}

        /**
         * Returns the enclosing view; the runnables below are constructed with this consumer
         * rather than the view.
         */
        ProgressPdfWebView view() {
            return ProgressPdfWebView.this;
        }

        @Override
        public void accept(Object o) throws Exception {
            saveResponse((ResponseBody) o);
        }

        public void saveResponse(ResponseBody response) throws Exception {
            InputStream is = null;
            prepareFiles();
            FileOutputStream fos = null;
            // Progress, the display, completion and a failure are posted through mainHandler, so the
            // UI work runs on the main looper whichever thread delivers the response.
            try {
                is = response.byteStream();

                long totalLength = response.contentLength();
                // append is false, so a previous download in the same file is truncated.
                fos = new FileOutputStream(pdfFile, false);

                byte[] buffer = new byte[4096];
                int len;
                //trans file
                long lengthTmp = 0;
                while ((len = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, len);
                    //计算百分比
                    lengthTmp += len;
                    // Percent of bytes written so far: 2048 of 8192 gives 25. One update is posted
                    // per read of at most 4096 bytes.
                    final int percent = (int) (lengthTmp * 100L / totalLength);
                    mainHandler.post(new ProgressRunnable(this, percent));
                }
                // The PDF is displayed only when the server reported a positive content length;
                // completion is posted in both cases.
                if (totalLength > 0) {
                    mainHandler.post(() -> displayPdf(pdfFile));
                }
                mainHandler.post(new CompleteRunnable(this));
                response.close();
            } catch (Exception e) {
                Logger.error("PDFDownLoad", e.toString());
                // On any failure the view is recycled and the partial file deleted, and the error
                // then takes the same ErrorConsumer path as stream errors.
                pdfView.recycle();
                pdfFile.delete();
                new ErrorConsumer().onError(e);
            } finally {
                // Streams are closed here whether writing succeeded or not; close failures are
                // only logged.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        Logger.error("PDFDownLoad", e);
                    }
                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        Logger.error("PDFDownLoad", e);
                    }
                }
            }
        }
    }

    class ErrorConsumer implements Consumer {
        private ErrorConsumer() {}

        ProgressPdfWebView view() {
            return ProgressPdfWebView.this;
        }

        @Override
        public void accept(@NonNull Object o) throws Exception {
            // Stream errors arrive as Object and are forwarded to onError.
            onError((Throwable) o);
        }

        public void onError(@NonNull Throwable e) throws Exception {
            // The throwable is wrapped in an ErrorRunnable and posted to the main looper.
            mainHandler.post(new ErrorRunnable(this, e));
        }
    }
}
