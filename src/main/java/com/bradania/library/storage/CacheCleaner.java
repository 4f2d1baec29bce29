package com.bradania.library.storage;

import android.os.Environment;

import com.bradania.library.common.utils.ContextHolder;

import java.io.File;

/**
 * ================================================
 * CacheCleaner.java
 *
 * cache清理工具类
 * ================================================
 */
public class CacheCleaner extends ContextHolder {

    /**
     * 删除内部Cache目录下的所有内容
     * File: data/data/[package name]/cache/
     */
    public static void clearCache() {
        // Only the directory's contents are removed; the cache directory itself stays.
        deleteContents(getAppContext().getCacheDir());
    }

    /**
     * 删除该App的所有内部数据库
     * File: data/data/[package name]/databases/
     */
    public static void clearDatabases() {
        // The path uses a fixed /data/data prefix plus the package name.
        File file = new File("/data/data/" + getAppContext().getPackageName() + "/databases");
        deleteContents(file);
    }

    /**
     * 删除App存储的所有shared preferences文件
     * File: data/data/[package name]/shared_prefs/
     */
    public static void clearSharedPrefs() {
        File file = new File("/data/data/" + getAppContext().getPackageName() + "/shared_prefs");
        deleteContents(file);
    }

    /**
     * 删除指定数据库名称的数据库
     *
     * @param dbName 数据库名称
     */
    public static void deleteDatabase(String dbName) {
        getAppContext().deleteDatabase(dbName);
    }

    /**
     * 删除该App的所有内部文件目录下的内容
     * File: data/data/[package name]/files/
     */
    public static void clearFiles() {
        deleteContents(getAppContext().getFilesDir());
    }

    /**
     * 删除该App外部存储设备中的cache
     */
    public static void clearExternalCache() {
        // getExternalCacheDir may still return null, which deleteContents ignores.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            deleteContents(getAppContext().getExternalCacheDir());
    }

    /**
     * 删除其他指定文件目录下的内容
     *
     * @param dirPath 指定的文件目录
     */
    public static void deleteFile(String dirPath) {
        deleteContents(new File(dirPath));
    }

    /**
     * 清除App所使用的所有数据和文件
     *
     * @param dirPaths 额外的一些目录
     */
    public static void clearAll(String... dirPaths) {
        // Each step is independent; an empty dirPaths array skips only the extra directories.
        clearCache();
        clearExternalCache();
        clearDatabases();
        clearSharedPrefs();
        clearFiles();
        for (String path : dirPaths) {
            deleteFile(path);
        }
    }

    /**
     * Null, missing or non-directory paths are skipped. Subdirectories are emptied first, because
     * File.delete removes only empty directories. listFiles
     * returns null on an I/O error.
     */
    private static void deleteContents(File dir) {
        if (dir == null) return;
        if (dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) deleteContents(file);
                    file.delete();
                }
            }
        }
    }
}
