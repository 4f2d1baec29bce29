/*
 * Turns download callbacks into broadcasts by adding extras to one shared Intent and resending it
 * from the service each time. Because the same Intent is reused, extras carry over from one
 * callback to the next unless they are removed. Progress keys are overwritten on each update, and
 * downLoadFail is removed before the other three callbacks, but downLoadSuccess and beginDownload
 * stay on the Intent once they are added.
 */
package com.prinotix.base.component.service;

import android.content.Intent;
import android.os.Bundle;

import com.prinotix.base.mvp.model.server.interfaces.UploadCallback;

class UpdateDownloadListener implements UploadCallback {

    final CommonService service;
    final Intent intent;

    UpdateDownloadListener(CommonService service, Intent intent) {
        this.service = service;
        this.intent = intent;
    }

    @Override
    public void onProgress(int downLoadSize, long totalSize, long updateTotalSize) {
        Bundle bundle = new Bundle();
        // downLoadSize is an int stored under "progress", while totalSize and updateTotalSize stay
        // longs, so receivers must read each key with the matching getter.
        bundle.putInt("progress", downLoadSize);
        bundle.putLong("totalSize", totalSize);
        bundle.putLong("updateTotalSize", updateTotalSize);
        intent.removeExtra("downLoadFail");
        intent.putExtras(bundle);
        service.sendBroadcast(intent);
    }

    @Override
    public void onFinish() {
        intent.putExtra("downLoadFail", "downLoadFail");
        service.sendBroadcast(intent);
    }

    @Override
    public void onRetry() {
        intent.removeExtra("downLoadFail");
        intent.putExtra("downLoadSuccess", "downLoadSuccess");
        service.sendBroadcast(intent);
    }

    @Override
    public void onCancel() {
        intent.removeExtra("downLoadFail");
        intent.putExtra("beginDownload", "beginDownload");
        service.sendBroadcast(intent);
    }

    @Override
    public void setResultCallback(ResultCallback resultCallback) {

    }
}
