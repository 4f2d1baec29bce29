/*
 * Downloads an update package from an OkHttp response body into a fixed file and reports progress
 * both to a listener and to a status-bar notification. A single lazily created instance owns the
 * file, the notification manager and one builder that every update reuses. All notifications use
 * id 0, so each one replaces the last. download streams the body to disk on the calling thread and
 * then shows the completion state, which also launches the package installer. On an I/O error it
 * deletes the partial file and shows the failure state instead.
 */
package com.prinotix.base.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.prinotix.base.R2;
import com.prinotix.base.api.AppPaths;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.common.utils.system.AppUtils;
import com.bradania.library.common.util.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * downloader for apk
 *
 */
public class ApkDownloader {
    /**
     * The tracked progress value advances by this many percentage points per report.
     */
    private static final int PROGRESS_STEP = 2;
    private static ApkDownloader instance = null;

    private File cacheDir = null;
    private File apkFile = null;

    private NotificationManager notificationManager = null;
    private Notification notification = null;
    private NotificationCompat.Builder notificationBuilder = null;

    private Context context = null;

    /**
     * Paths are fixed once: the file is named after the app label plus .apk, inside
     * AppPaths.DOWNLOAD_DIR. The application context is used rather than an activity.
     */
    private ApkDownloader() {
        context = ApplicationHolder.getApplication().getApplicationContext();
        cacheDir = new File(AppPaths.DOWNLOAD_DIR);
        apkFile = new File(cacheDir, AppUtils.getAppLabel() + ".apk");

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notification = new Notification();

        notificationBuilder = new NotificationCompat.Builder(context);
    }

    public File getApkFile(){
        return apkFile;
    }

    /**
     * Double-checked creation under the class lock, so that concurrent first calls build only one
     * instance.
     */
    public static ApkDownloader getInstance() {
        if (instance == null) {
            synchronized (ApkDownloader.class) {
                if (instance == null) {
                    instance = new ApkDownloader();
                }
            }
        }

        return instance;
    }

    /**
     * 0 shows the start notification at 0%, 1 shows the failure notification and 2 shows the
     * completion notification; any other value does nothing.
     */
    public void showState(int state) {
        switch (state) {
            case 0:
                notification = notificationBuilder.setTicker("开始下载")
                        .setSmallIcon(R2.mipmap.app_icon)//必填
                        .setContentTitle(AppUtils.getAppLabel())
                        .setContentText("0%")
                        .setAutoCancel(false)
                        .setContentIntent((PendingIntent) null)//点击滑块任务不会消失
                        .build();
                notificationManager.notify(0, notification);
                break;
            case 1:
                PendingIntent contentIntent1 = PendingIntent.getActivity(context, 0,
                        new Intent(), 0);
                notification = notificationBuilder.setContentTitle(context.getResources().getString(R2.string.download_title))
                        .setContentText("下载失败,点击重试。")
                        .setContentIntent(contentIntent1)
                        .setAutoCancel(true)//点击滑块任务消失
                        .build();
                notificationManager.notify(0, notification);
                break;
            case 2:
                Uri uri = Uri.fromFile(apkFile);

                //安装应用的意图
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Needed because the intent is started from the application context, outside any
                // activity task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(uri,"application/vnd.android.package-archive");
                // The installer opens at once, and the notification built next lets the user open
                // it again by tapping.
                context.startActivity(intent);
                PendingIntent contentIntent2 = PendingIntent.getActivity(context, 0,
                        intent, 0);

                notification.defaults = Notification.DEFAULT_SOUND;
                notification = notificationBuilder.setContentTitle(AppUtils.getAppLabel())
                        .setContentText("下载完成,点击安装。")
                        .setContentIntent(contentIntent2)
                        .setAutoCancel(true)//点击滑块任务消失
                        .build();
                notificationManager.notify(0, notification);
                break;
            default:
                break;
        }
    }


    /**
     * 实际的下载
     *
     * @param body 响应体
     * @param l 下载相关的回调
     */
    public void download(ResponseBody body, DownloadListener l) {
        InputStream is = null;
        FileOutputStream fos = null;
        long totalLen = 0;
        int percent = 0;

        //创建文件夹
        if (cacheDir != null && !cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        if (apkFile != null && !apkFile.exists()) {
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                Logger.error("saveAPK", e);
            }
        }

        try {
            is = body.byteStream();
            // OkHttp reports -1 when the length is unknown; the value is used only for computing
            // percentages.
            long fileLen = body.contentLength();
            // Passing false truncates any earlier file, so a previous download at this path is
            // overwritten.
            fos = new FileOutputStream(apkFile, false);

            byte[] buf = new byte[4096];
            int len;
            while((len = is.read(buf)) > 0) {
                fos.write(buf, 0, len);
                totalLen += len;
                percent = reportProgress(l, percent, totalLen, fileLen);
            }

            // The listener hears of completion before showState(2) launches the installer.
            if (l != null) {
                l.onComplete();

            }
            showState(2);

        }catch (IOException e) {
            Logger.error("saveAPK", e);
            apkFile.delete();
            showState(1);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    Logger.error("saveAPK", e);
                }
            }

            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Logger.error("saveAPK", e);
                }
            }
        }
    }

    private int reportProgress(DownloadListener l, int percent, long currLen, long fileLen) {
        int updatedPercent = percent;

        // The first call always reports because percent is 0. After that, a report fires when the
        // real percentage exceeds the tracked one by more than PROGRESS_STEP. For example, tracked
        // 2 and real 5 gives 5 - 2 = 3 > 2, so 5% is shown and tracked becomes 4. Because tracked
        // grows by only 2 per report, a large jump triggers a report on every chunk until it
        // catches up.
        if (percent == 0 || ((int) (currLen * 100 / fileLen) - PROGRESS_STEP) > percent) {
            updatedPercent = percent + PROGRESS_STEP;
            int progress = (int) (currLen * 100 / fileLen);

            if (l != null) {
                l.onProgress(progress, currLen, fileLen);
            }

            notification = notificationBuilder.setContentTitle("正在下载")
                    .setContentText(progress + "%")
                    .build();
            notificationManager.notify(0, notification);
        }

        return updatedPercent;
    }

    public interface DownloadListener {
        void onProgress(int percent, long currLen, long fileLen);
        void onComplete();
    }
}
