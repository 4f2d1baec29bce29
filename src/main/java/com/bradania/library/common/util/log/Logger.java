package com.bradania.library.common.util.log;

import android.util.Log;

/**
 * 日志工具，输出到 {@link Log}。各方法名为各调用处沿用的写法：无 tag 的方法使用 {@link #TAG}。
 */
public class Logger {

    private static final String TAG = "Logger";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String msg, Throwable tr) {
        Log.e(TAG, msg, tr);
    }

    public static void log(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    public static void d(String msg) {
        log(msg);
    }

    public static void debug(String tag, String msg) {
        log(tag, msg);
    }

    public static void debugUntagged(String msg) {
        log(msg);
    }

    public static void logMessage(String msg) {
        log(msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String msg, Throwable tr) {
        log(msg, tr);
    }

    public static void error(String msg) {
        e(msg);
    }

    public static void error(String msg, Throwable tr) {
        log(msg, tr);
    }

    public static void error(String tag, String msg, Throwable tr) {
        log(tag, msg, tr);
    }

    public static void exception(String msg, Throwable tr) {
        log(msg, tr);
    }

    public static void logException(String msg, Throwable tr) {
        log(msg, tr);
    }
}
