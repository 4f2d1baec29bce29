/*
 * A vertical layout that inflates a progress bar above a CommonWebView and wires two clients. A
 * JS-bridge WebViewClient drives the bar and the page callbacks, and LftProgressChromeClient
 * handles progress and title. Each navigation goes first to the bridge, then to WebViewConfig's
 * global interceptor. Callers can register a one-shot WebViewReceiver whose successful result
 * reloads the page; it is released on that result or when the view leaves the window. Loads, back
 * navigation, cache clearing and JS interfaces are delegated to the inner CommonWebView.
 */
package com.belbetra.commonwidget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prinotix.base.component.receiver.WebViewReceiver;
import com.belbetra.app.yl.R;
import com.belbetra.commonwidget.WebViewConfig;
import com.belbetra.commonwidget.view.contract.BackKeyHandler;
import com.belbetra.commonwidget.view.contract.PageLoadListener;
import com.belbetra.commonwidget.view.contract.ProgressCallback;
import com.belbetra.commonwidget.view.contract.TitleHost;
import com.belbetra.commonwidget.view.contract.WebHost;
import com.bradania.jsbridge.client.WqzBridgeWebViewClient;

/**
 * 带进度条的webview
 */
@SuppressWarnings("unused")
public class LftJsBridgeProgressWebView extends LinearLayout implements WebViewReceiver.ResultListener, WebHost, TitleHost,
        BackKeyHandler {

    private CommonWebView webView;
    private Context context;

    private WqzBridgeWebViewClient bridgeClient;
    /**
     * Set by initWebViewClients during construction.
     */
    @Override
    public WqzBridgeWebViewClient getWqzBridgeWebViewClient() {
        return bridgeClient;
    }

    public LftJsBridgeProgressWebView(Context context) {
        // Both shorter constructors chain down with null attributes and default style 0.
        this(context, null);
    }

    public LftJsBridgeProgressWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LftJsBridgeProgressWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private PageLoadListener loadListener;

    /**
     * Package-private so LftProgressChromeClient can update them; titleView stays null until
     * setTxtTitle supplies one.
     */
    ProgressBar progressBar;
    TextView titleView;

    private WebViewReceiver receiver;

    /**
     * Optional; page-finished and error events reach it only when it is set.
     */
    private ProgressCallback callback;

    private void initViews(Context context) {
        this.context = context;

        this.setOrientation(LinearLayout.VERTICAL);
        // The layout must contain R.id.progressbar and R.id.common_webview, both looked up right
        // after inflation.
        inflate(context, R.layout.commonwidget_progress_webview, this);

        progressBar = findViewById(R.id.progressbar);
        webView = findViewById(R.id.common_webview);
        initWebViewClients();

        // Called once per instance, after the clients are attached, so the listener can add
        // JavaScript interfaces before this class loads any page.
        final WebViewConfig.PageFinishedListener pageListener = WebViewConfig.getInstance().getPageFinishedListener();

        if(pageListener!=null){
            pageListener.onPageReady(webView);
        }

    }

    /**
     * Initialize the WebViewClients
     */
    public void initWebViewClients() {
        // Calling this again replaces both clients and the bridgeClient reference.
        bridgeClient = new BridgeWebViewClient(webView);
        webView.setWebViewClient(bridgeClient);
        webView.setWebChromeClient(new LftProgressChromeClient(this));
    }

    @Override
    public WebView getmWebView() {
        return webView;
    }

    @Override
    public void setOnIPageLoadFinish(PageLoadListener listener) {
        this.loadListener = listener;
    }

    @Override
    public void setCookieSyncEnabled(boolean enabled) {
        webView.setCookieSyncEnabled(enabled);
    }

    @Override
    public void registerReceiver() {
        // The guard ensures repeated calls keep a single receiver.
        if (receiver == null) {
            receiver = new WebViewReceiver(context, this);
        }
    }

    @Override
    public void onResult(Boolean isSuccess) {
        // A success reloads the page, which re-syncs cookies for the last url. Either result
        // releases the receiver, so each registration serves one result.
        if (isSuccess) {
            webView.reload();
        }
        unregisterReceiver();
    }

    private void unregisterReceiver() {
        // The null check lets both onResult and onDetachedFromWindow call this without
        // unregistering twice.
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterReceiver();
    }

    public class BridgeWebViewClient extends WqzBridgeWebViewClient {

        BridgeWebViewClient(WebView webView) {
            super(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Urls the JS bridge handles are consumed here and never reach the global interceptor.
            boolean process = super.shouldOverrideUrlLoading(view, url);
            if (process) {
                return true;
            }

            // With no interceptor configured, the WebView loads the url itself.
            if (WebViewConfig.getInstance().getUrlInterceptor() == null) {
                return false;
            }

            return WebViewConfig.getInstance().getUrlInterceptor().shouldIntercept(LftJsBridgeProgressWebView.this, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Shown before the superclass sees the event; it is hidden again in onPageFinished.
            progressBar.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
            // Both listeners are told before the bridge client's own onPageFinished runs.
            if (loadListener != null) {
                loadListener.onPageLoadFinish(url);
            }

            if (callback != null) {
                callback.onPageFinished();
            }

            super.onPageFinished(view, url);

        }


        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (callback != null) {
                callback.onReceivedError();
            }
            super.onReceivedError(view, request, error);
        }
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
        // A false result means the WebView had no history to go back through, and nothing was
        // done.
        boolean canBack = webView.canGoBack();
        if (canBack) {
            webView.goBack();
        }
        return canBack;
    }

    @Override
    public void loadUrl(String url) {
        // Goes through CommonWebView.loadUrl, so cookie sync and lastUrl tracking apply.
        webView.loadUrl(url);
    }

}
