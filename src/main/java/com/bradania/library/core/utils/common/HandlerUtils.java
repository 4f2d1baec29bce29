/*
 * One Handler bound to the main looper, created when the class loads; anything posted through it
 * runs on the UI thread.
 */
package com.bradania.library.core.utils.common;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程的 {@link Handler}
 */
public class HandlerUtils {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static Handler getMainHandler() {
        return MAIN_HANDLER;
    }
}
