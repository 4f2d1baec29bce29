/*
 * Runs APK update downloads on the IntentService worker thread. An intent carrying the update
 * action starts a download, and UpdateDownloadListener reports its progress and outcome by
 * rebroadcasting a single intent.
 */
package com.prinotix.base.component.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.prinotix.base.mvp.model.server.FileDownloader;
import com.bradania.library.common.util.log.Logger;

/**
 * 通用的服务，目前提供apk更新功能
 */
public class CommonService extends IntentService {

    public CommonService() {
        super("CommonService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // Intents with any other action are ignored. The incoming action must be non-null, because
        // equals is called on it.
        if (intent.getAction().equals("com.android.lft.update.apk")) {
            Logger.log("启动apk更新FileDownloadImpl");
            //用于广播下载状态
            Intent updateIntent = new Intent("com.android.lft.normal.update.apk");
            new FileDownloader().download("https://downloads.example/APP/online/download/ul.apk",new UpdateDownloadListener(this,updateIntent));
        }
    }
}
