/*
 * Deletes two WebView databases by name through the app Context from getAppContext, then hands the
 * path of the cache subfolder to CacheCleaner; nothing is returned.
 */
package com.prinotix.base.util;

import android.content.Context;

import com.bradania.library.common.utils.ContextHolder;
import com.bradania.library.storage.CacheCleaner;

import java.io.File;

/**
 * Removes what WebView keeps on disk for this app.
 */
public class WebViewCacheUtils extends ContextHolder {

    /** Deletes the WebView databases and the contents of its cache folder. */
    public static void clearWebViewCache() {
        Context context = getAppContext();
        context.deleteDatabase("webview.db");
        context.deleteDatabase("webviewCache.db");
        CacheCleaner.deleteFile(new File(context.getCacheDir(), "webviewCache").getAbsolutePath());
    }
}
