/*
 * Listener contract for upload progress and for retry, cancel and finish events. It also holds a
 * nested completion callback set through setResultCallback.
 */
package com.prinotix.base.mvp.model.server.interfaces;

public interface UploadCallback {

    public interface ResultCallback{
        void onDone();
    }

    void onProgress(int offset, long total, long percent);

    void setResultCallback(ResultCallback callback);

    void onRetry();

    void onCancel();

    void onFinish();
}
