/*
 * Contract for a widget that owns a WebView: loading URLs, the cache, JS interfaces, cookie sync,
 * load and progress listeners, a reload broadcast receiver and back navigation. Implementations
 * supply the behaviour; callers use only these methods.
 */
package com.belbetra.commonwidget.view.contract;

import android.webkit.WebView;

/**
 * 承载 WebView 的控件
 */
public interface WebHost {

    WebView getmWebView();

    void loadUrl(String url);

    void clearCache();

    void addJsInterface(Object object, String name);

    void setOnIPageLoadFinish(PageLoadListener listener);

    void setCookieSyncEnabled(boolean enabled);

    void setProgressWebViewCallBack(ProgressCallback callback);

    /**
     * 注册网页重新加载的广播
     */
    void registerReceiver();

    /**
     * 网页可后退时后退
     *
     * @return 是否已后退
     */
    boolean goBackIfPossible();
}
