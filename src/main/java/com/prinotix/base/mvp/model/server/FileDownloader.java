/*
 * Downloads a file by URL through the shared API service and hands the response body to
 * ApkDownloader to write, passing progress and outcome back to an UploadCallback. The request is
 * subscribed and observed on the io scheduler, so body handling and error logging run off the main
 * thread. Each listener method it invokes is called from a small Runnable posted through
 * mainHandler. A null callback is allowed, because each step that would notify it checks for null
 * first. The callback is also given a RetryListener, so it can start the same download again.
 */
package com.prinotix.base.mvp.model.server;

import android.os.Handler;
import android.os.Looper;

import com.belbetra.network.client.ApiClientProvider;
import com.prinotix.base.mvp.model.server.interfaces.UploadCallback;
import com.prinotix.base.util.ApkDownloader;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.common.util.log.Logger;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

/**
 * OkHttp+RxJava文件下载！
 */
public class FileDownloader {
    /**
     * Bound to the main looper, so listener methods posted here run on the UI thread whatever
     * thread the download works on.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final String TAG = "FileDownloadImpl1";

    public Disposable download(String url, UploadCallback callback) {

        Logger.log(TAG, "urlMsg.url==" + url);

        // Registered first, so the callback holds a way to rerun download with this same url and
        // callback.
        if (callback != null) {
            callback.setResultCallback(new RetryListener(this,url, callback));
        }

        if (callback != null) {
            // Posted, not called, so onCancel runs on the main thread rather than on the caller's
            // thread.
            mainHandler.post(new CompleteNotifyTask(this,callback));
        }

        // 更新下载状态
        ApkDownloader.getInstance().showState(0);

        // The returned Disposable lets the caller cancel the request; the body, errors and
        // completion are all delivered on io threads.
        return ApiClientProvider.getInstance(ApplicationHolder.getContext()).getService().downloadFile(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ResponseConsumer(callback), new DownloadErrorConsumer(url, callback),
                        new CompleteAction(), new StartConsumer());
    }


    /**
     * Receives the subscription's Disposable at start and only logs it.
     */
    private class StartConsumer implements Consumer<Object> {
        @Override
        public void accept(Object t) throws Exception {
            Disposable disposable = (Disposable) t;
            onStart(disposable);
        }

        public void onStart(Disposable disposable) throws Exception {
            Logger.log(TAG, "onStart");
        }
    }

    private class CompleteAction implements Action {

        @Override
        public void run() throws Exception {
            Logger.log(TAG, "onCompleted");
        }
    }

    /**
     * 下载请求
     */
    private class ResponseConsumer implements Consumer<Object> {

        private UploadCallback listener;

        ResponseConsumer(UploadCallback listener) {
            this.listener = listener;
        }

        @Override
        public void accept(Object t) throws Exception {
            ResponseBody responseBody = (ResponseBody) t;
            onResponse(responseBody);
        }

        /**
         * ApkDownloader consumes the body on the io thread and reports through a
         * ProgressForwarder; a null listener is passed through and checked there.
         */
        public void onResponse(ResponseBody responseBody) throws Exception {
            ApkDownloader.getInstance().download(responseBody, new ProgressForwarder(listener));
        }
    }

    /**
     * 请求异常
     */
    class DownloadErrorConsumer implements Consumer<Object> {

        private String url;
        /**
         * Package-visible so ErrorNotifyTask can read it; it may be null.
         */
        UploadCallback listener;

        DownloadErrorConsumer(String url, UploadCallback listener) {
            this.url = url;
            this.listener = listener;
        }

        @Override
        public void accept(Object t) throws Exception {
            Throwable throwable = (Throwable) t;
            onError(throwable);
        }

        /**
         * Sets download state 1 (download set 0 at the start) and logs the failing url with the
         * error, then posts ErrorNotifyTask only if there is a listener.
         */
        public void onError(Throwable e) throws Exception {
            ApkDownloader.getInstance().showState(1);
            Logger.error(TAG, "fail=" + url, e);
            if (listener != null) {
                mainHandler.post(new ErrorNotifyTask(this));
            }
        }
    }


    /**
     * Adapts ApkDownloader's listener to the UploadCallback and moves each event onto the main
     * thread; listener is read later by the posted tasks.
     */
    class ProgressForwarder implements ApkDownloader.DownloadListener {

        UploadCallback listener;

        ProgressForwarder(UploadCallback listener) {
            this.listener = listener;
        }

        @Override
        public void onProgress(int progress, long transSize, long size) {

            if (listener != null) {
                mainHandler.post(new ProgressNotifyTask(this,progress, transSize,size));
            }
        }

        /**
         * Completion is reported through StartNotifyTask, which calls the callback's onRetry.
         */
        @Override
        public void onComplete() {
            if (listener != null) {
                mainHandler.post(new StartNotifyTask(this));
            }
        }
    }
}
