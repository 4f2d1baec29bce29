/*
 * Thin static layer over android.util.Log: each method forwards its tag, message and throwable
 * unchanged, and the overloads without a tag use the fixed tag "Logger". error(String, Throwable)
 * takes the message first, so a call with two strings resolves to error(tag, msg) instead.
 */
package com.bradania.library.common.util.log;

import android.util.Log;

/**
 * 日志工具，输出到 {@link Log}：log 为 debug，info，error；无 tag 的方法使用 {@link #TAG}。
 */
public class Logger {

    private static final String TAG = "Logger";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String msg, Throwable tr) {
        Log.e(TAG, msg, tr);
    }

    public static void error(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
