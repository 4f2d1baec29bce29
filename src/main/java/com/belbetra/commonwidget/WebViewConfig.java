/*
 * Holds process-wide web view settings in one lazily created singleton: a user-agent suffix, a URL
 * interceptor and a listener that receives each newly built WebView. CommonWebView reads the
 * suffix while it is being constructed. The progress web views read the interceptor on every
 * navigation and call the listener once per instance. Values set later therefore only reach
 * whatever reads them afterwards.
 */
package com.belbetra.commonwidget;

import android.webkit.WebView;

import com.belbetra.commonwidget.view.contract.WebHost;

public class WebViewConfig {

    private WebViewConfig() {
    }

    /**
     * The holder class is initialized only on the first call, so the JVM creates the instance
     * lazily and exactly once.
     */
    public static WebViewConfig getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Appended as-is to each CommonWebView's default user-agent string during construction, so
     * changing it later does not affect views that already exist.
     */
    private String userAgent;
    private UrlInterceptor urlInterceptor;
    private PageFinishedListener pageFinishedListener;

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setUrlInterceptor(UrlInterceptor urlInterceptor) {
        this.urlInterceptor = urlInterceptor;
    }

    public UrlInterceptor getUrlInterceptor() {
        return urlInterceptor;
    }

    public void setPageFinishedListener(PageFinishedListener pageFinishedListener) {
        this.pageFinishedListener = pageFinishedListener;
    }

    public PageFinishedListener getPageFinishedListener() {
        return pageFinishedListener;
    }

    /**
     * Asked by the progress web views' clients when a page navigates; returning true stops the
     * WebView from loading the url itself.
     */
    public interface UrlInterceptor {
        /**
         * 判断是否拦截url；host 为发起加载的控件，可通过 host.getmWebView() 取得 WebView
         */
        boolean shouldIntercept(WebHost host, String url);
    }

    /**
     * Called once by each progress web view during construction, right after its clients are
     * attached, rather than on every finished page.
     */
    public interface PageFinishedListener {

        /**
         * WebView 初始化完成后回调，可以添加javascript接口
         */
        void onPageReady(WebView webView);
    }

    /**
     * Initialization-on-demand holder: the instance is built when this class is first touched,
     * from getInstance.
     */
    private static class Holder {
        private static WebViewConfig INSTANCE = new WebViewConfig();
    }
}
