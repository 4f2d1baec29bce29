/*
 * Static file helpers: a check for mounted external storage, a reader for "key: value" files, and
 * a UTF-8 reader for assets that goes through ContextHolder's app context. rootPath stays null
 * until ApplicationHolder.Initializer.start sets it.
 */
package com.bradania.library.storage;

import android.os.Environment;

import com.bradania.library.common.util.log.Logger;
import com.bradania.library.common.utils.ContextHolder;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件工具类
 */
public class FileUtils extends ContextHolder {

    /**
     * 应用文件根目录，由 ApplicationHolder.Initializer.start() 设置
     */
    public static String rootPath;

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 读取 "key: value" 格式文件（如 /proc/meminfo）中 key 对应的值
     *
     * @return 去掉首尾空白的值，找不到或读取失败时为 defaultValue
     */
    public static String getProperty(String filePath, String key, String defaultValue) {
        try {
            BufferedReader reader = new BufferedReader(new FileReader(filePath));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Splitting only at the first colon keeps any later colons in the value; e.g.
                    // "MemTotal:  3900000 kB" with key MemTotal returns "3900000 kB".
                    String[] pair = line.split(":", 2);
                    // The first matching line wins; lines without a colon are skipped.
                    if (pair.length == 2 && pair[0].trim().equals(key)) {
                        return pair[1].trim();
                    }
                }
            } finally {
                // The finally block also runs when the loop returns, so the reader is closed on
                // every path.
                reader.close();
            }
        } catch (IOException e) {
            // A missing file also lands here, because FileNotFoundException is an IOException, and
            // the method returns defaultValue.
            Logger.error("getProperty " + filePath, e);
        }
        return defaultValue;
    }

    /**
     * 以 UTF-8 读取 assets 下的文本文件
     */
    public static String readAssetText(String assetPath) throws IOException {
        InputStream in = getAppContext().getAssets().open(assetPath);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            // Bytes are collected first and decoded once, so a multi-byte UTF-8 character split
            // across two 4096-byte reads is not broken.
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
