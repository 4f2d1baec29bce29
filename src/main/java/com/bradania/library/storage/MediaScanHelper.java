/*
 * Asks the system media scanner to index one file by broadcasting ACTION_MEDIA_SCANNER_SCAN_FILE
 * with the file's URI through the application context.
 */
package com.bradania.library.storage;

import android.content.Intent;
import android.net.Uri;

import com.bradania.library.common.utils.ContextHolder;

import java.io.File;

/**
 * ================================================
 * MediaScanHelper.java
 *
 * 媒体扫描辅助类
 * ================================================
 */
public class MediaScanHelper extends ContextHolder {

    /**
     * 扫描指定文件
     *
     * @param file 指定文件
     */
    public static void scanFile(File file) {
        // Uri.fromFile throws NullPointerException on a null file.
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        getAppContext().sendBroadcast(intent);
    }
}
