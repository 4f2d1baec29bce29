/*
 * A vertical layout with a progress bar above a CommonWebView, wired to ProgressWebViewClient and
 * ProgressChromeClient. Navigation decisions go straight to WebViewConfig's interceptor when one
 * is set. The package-private fields are shared state: ProgressWebViewClient reads loadListener,
 * callback and progressBar, while ProgressChromeClient updates progressBar, titleView and
 * titleLoaded. An optional WebViewReceiver from registerReceiver reloads the page on success and
 * is released on that result or on detach. Cookie control, cache clearing, JS interfaces and
 * history are delegated to the inner CommonWebView.
 */
package com.belbetra.commonwidget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prinotix.base.component.receiver.WebViewReceiver;
import com.belbetra.app.yl.R;
import com.belbetra.commonwidget.WebViewConfig;
import com.belbetra.commonwidget.view.contract.PageLoadListener;
import com.belbetra.commonwidget.view.contract.ProgressCallback;
import com.belbetra.commonwidget.view.contract.TitleHost;
import com.belbetra.commonwidget.view.contract.WebHost;

/**
 * 带进度条的webview
 */
@SuppressWarnings("unused")
public class ProgressWebView extends LinearLayout implements WebViewReceiver.ResultListener, WebHost, TitleHost {

    private CommonWebView webView;
    private Context context;

    /**
     * Read by ProgressWebViewClient on each finished page; while it is null, no one is told.
     */
    PageLoadListener loadListener;

    ProgressBar progressBar;
    TextView titleView;

    private WebViewReceiver receiver;

    ProgressCallback callback;


    /**
     * Written only by ProgressChromeClient. It is true after a load reaches 100 with a non-empty
     * title and false again on the next progress update.
     */
    boolean titleLoaded = false;


    public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public ProgressWebView(Context context) {
        // Both shorter constructors chain to the three-argument one with null attributes and style
        // 0.
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initViews(Context context) {
        this.setOrientation(LinearLayout.VERTICAL);
        this.context = context;
        // The layout must contain R.id.progressbar and R.id.common_webview.
        inflate(context, R.layout.commonwidget_progress_webview, this);

        progressBar = findViewById(R.id.progressbar);
        webView = findViewById(R.id.common_webview);
        initWebViewClients();

        // Invoked once per instance, after the clients are in place and before this class loads
        // any url.
        final WebViewConfig.PageFinishedListener pageListener = WebViewConfig.getInstance().getPageFinishedListener();

        if(pageListener!=null){
            pageListener.onPageReady(webView);
        }

    }

    /**
     * Initialize the WebViewClients
     */
    public void initWebViewClients() {
        webView.setWebViewClient(new ProgressWebViewClient(this));
        webView.setWebChromeClient(new ProgressChromeClient(this));
    }

    public boolean isTitleLoaded() {
        return titleLoaded;
    }

    @Override
    public void setOnIPageLoadFinish(PageLoadListener listener) {
        this.loadListener = listener;
    }

    @Override
    public WebView getmWebView() {
        return webView;
    }

    @Override
    public void setCookieSyncEnabled(boolean enabled) {
        webView.setCookieSyncEnabled(enabled);
    }

    @Override
    public void registerReceiver() {
        // Repeated calls keep one receiver.
        if (receiver == null) {
            receiver = new WebViewReceiver(context, this);
        }
    }

    @Override
    public void onResult(Boolean isSuccess) {
        // A success reloads the page, re-syncing cookies for the last loaded url. Either result
        // releases the receiver, so each registration serves one result.
        if (isSuccess) {
            webView.reload();
        }
        unregisterReceiver();
    }

    private void unregisterReceiver() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Released before the superclass detaches; the null check makes a call after onResult a
        // no-op.
        unregisterReceiver();
        super.onDetachedFromWindow();
    }

    @Override
    public TextView getTxtTitle() {
        return titleView;
    }

    @Override
    public void setTxtTitle(TextView txtTitle) {
        this.titleView = txtTitle;
    }

    @Override
    public void clearCache() {
        webView.clearWebCache();
    }

    @Override
    public void setProgressWebViewCallBack(ProgressCallback callback) {
        this.callback = callback;
    }


    @Override
    @SuppressLint("JavascriptInterface")
    public void addJsInterface(Object object, String name) {
        webView.addJavascriptInterface(object, name);
    }

    @Override
    public boolean goBackIfPossible() {
        // False means the WebView had no history and nothing was done.
        boolean canBack = webView.canGoBack();
        if (canBack) {
            webView.goBack();
        }
        return canBack;
    }

    @Override
    public void loadUrl(String url) {
        // Delegates to CommonWebView.loadUrl, so cookie sync and lastUrl tracking apply.
        webView.loadUrl(url);
    }

}
