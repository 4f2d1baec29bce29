/*
 * WebViewClient for ProgressWebView that shows its progress bar while a page loads and reports
 * finished pages and errors to the owner's optional listeners. Url routing goes to WebViewConfig's
 * global interceptor whenever one is set, and otherwise to the default client.
 */
package com.belbetra.commonwidget.view;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belbetra.commonwidget.WebViewConfig;

class ProgressWebViewClient extends WebViewClient {

    final ProgressWebView owner;

    ProgressWebViewClient(ProgressWebView owner) {
        super();
        this.owner = owner;
    }

    /**
     * 判断是否拦截url
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // Read on every navigation, so setting or changing the interceptor takes effect without
        // rebuilding the view.
        final WebViewConfig.UrlInterceptor interceptor = WebViewConfig.getInstance().getUrlInterceptor();
        if (interceptor != null) {
            // When an interceptor is set, its answer is final; false lets the WebView load the url
            // itself.
            return interceptor.shouldIntercept(owner, url);
        }
        // Without an interceptor, the default result applies and the WebView loads the url.
        return super.shouldOverrideUrlLoading(view, url);
    }


    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        owner.progressBar.setVisibility(View.VISIBLE);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The bar is hidden first; then loadListener gets the url and callback is told, both
        // before super runs.
        owner.progressBar.setVisibility(View.GONE);

        if (owner.loadListener != null) {
            owner.loadListener.onPageLoadFinish(url);
        }
        if (owner.callback != null) {
            owner.callback.onPageFinished();
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (owner.callback != null) {
            owner.callback.onReceivedError();
        }
        super.onReceivedError(view, request, error);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // HTTP error statuses pass straight to the default handling without notifying callback.
        super.onReceivedHttpError(view, request, errorResponse);
    }
}
