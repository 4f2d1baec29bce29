/*
 * Installed as the uncaught-exception handler, it logs the throwable and hands the rest to
 * CrashDialogTask on a new thread. That task calls collectPackageInfo, collectSdkVersion and
 * saveCrashLog in that order, so the sorted deviceInfo map is filled before saveCrashLog writes it
 * as key=value lines ahead of the stack trace. The crash directory is derived once in the
 * constructor and shared with the dialog text.
 */
package com.prinotix.base.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.bradania.library.common.util.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

/**
 * 捕捉全局异常，并将异常保存在本地.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "WqzUncaughtExceptionHandler";
    /**
     * A TreeMap keeps keys sorted, so the log header lists entries alphabetically. Because the map
     * lives on the handler, a later put under the same key overwrites the earlier value.
     */
    private Map<String, String> deviceInfo;
    Context context;
    /**
     * This stays null when the external cache directory is unavailable; saveCrashLog then writes
     * nothing, and the dialog text ends in "null".
     */
    String crashDirPath;

    public CrashHandler(Context context) {
        this.deviceInfo = new TreeMap<>();
        this.context = context.getApplicationContext();
        File externalCacheDir = this.context.getExternalCacheDir();
        if (externalCacheDir != null) {
            this.crashDirPath = externalCacheDir.getAbsolutePath() + "/crash";
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Logger.log(TAG, Thread.currentThread().getName());
        Logger.error(TAG, e);
        // Only logging happens on the crashing thread; collecting details, writing the file and
        // showing the dialog all run on the new thread.
        new Thread(new CrashDialogTask(this, e)).start();
    }

    void collectPackageInfo(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                // A missing versionName is stored as the literal text "null", so the key is always
                // present when package info was found.
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "";
                deviceInfo.put("versionName", versionName);
                deviceInfo.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("an error occured when collect package info", e);
        }
        // Every declared field of Build is read reflectively by name; a field that throws is
        // logged and skipped, and the rest are still stored.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                deviceInfo.put(field.getName(), field.get(null).toString());
            } catch (Exception e) {
                Logger.error("an error occured when collect crash info", e);
            }
        }
    }

    final void collectSdkVersion() {
        deviceInfo.put("Android_Version", Build.VERSION.SDK_INT + "");
    }

    void saveCrashLog(Throwable e) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            builder.append(entry.getKey()).append("=").append(entry.getValue()).append("\n");
        }
        builder.append(buildStackTrace(e));
        try {
            // Names resolve only to the second, so two crashes in the same second share a file
            // name, and the false append flag makes the later one overwrite the earlier.
            String time = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date());
            String fileName = "crash-" + time + ".log";
            // Nothing is saved, and no error is logged, when storage is not mounted or no crash
            // directory was derived.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                if (!TextUtils.isEmpty(crashDirPath)) {
                    File dir = new File(crashDirPath);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    FileOutputStream fos = new FileOutputStream(crashDirPath + "/" + fileName, false);
                    PrintStream printStream = new PrintStream(fos);
                    printStream.print(builder.toString());
                    printStream.close();
                    fos.close();
                }
            }
        } catch (Exception e1) {
            Logger.error("an error occured while writing file...", e1);
        }
    }

    private String buildStackTrace(Throwable e) {
        StringBuilder builder = new StringBuilder();
        builder.append(e.toString()).append("\n");
        StackTraceElement[] elements = e.getStackTrace();
        for (StackTraceElement s : elements) {
            builder.append(s).append("\n");
        }

        // Only the direct cause's frames are added, without its own message line; any deeper
        // causes are not followed.
        if (e.getCause() != null) {
            Throwable ex = e.getCause();
            StackTraceElement[] elements2 = ex.getStackTrace();
            for (StackTraceElement s : elements2) {
                builder.append(s).append("\n");
            }
        }
        return builder.toString();
    }

}
