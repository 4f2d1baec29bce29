/*
 * Finishes a CommonWebView cookie sync on API 21 and above. Once CookieManager reports that
 * removeAllCookies is done, it writes the stored cookies for the captured url back and flushes
 * them to persistent storage. It carries the view, context, manager and url from the call that
 * started the removal.
 */
package com.belbetra.commonwidget.view;

import android.content.Context;
import android.support.annotation.RequiresApi;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;

class CookieRemoveCallback implements ValueCallback {
    final CommonWebView webView;
    final Context context;
    final CookieManager cookieManager;
    final String url;

    CookieRemoveCallback(CommonWebView webView, Context context, CookieManager cookieManager, String url) {
        this.webView = webView;
        this.context = context;
        this.cookieManager = cookieManager;
        this.url = url;
    }

    @Override
    @RequiresApi(api = 21)
    public void onReceiveValue(Object value) {
        // The Boolean reports whether any cookies were removed; it is passed on but never used.
        onCookiesRemoved((Boolean) value);
    }

    @RequiresApi(api = 21)
    public void onCookiesRemoved(Boolean lastCookie) {
        // Stored cookies are set only after the removal has completed, so the removal cannot wipe
        // them, and flush then persists them.
        webView.setCookies(context, cookieManager, url);
        cookieManager.flush();
    }
}
