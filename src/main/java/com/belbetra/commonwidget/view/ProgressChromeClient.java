/*
 * Chrome client for ProgressWebView that feeds progress into its bar and tracks whether a page
 * title has been shown. JavaScript alert, confirm and prompt fall through to WebChromeClient's
 * default handling. Each progress update sets the title view to "加载中" and clears titleLoaded. Only
 * an update at 100 with a non-empty title writes that title and sets titleLoaded, which
 * isTitleLoaded then reports.
 */
package com.belbetra.commonwidget.view;

import android.text.TextUtils;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressChromeClient extends WebChromeClient {

    final ProgressWebView owner;

    ProgressChromeClient(ProgressWebView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        owner.progressBar.setProgress(newProgress);
        super.onProgressChanged(view, newProgress);
        if (owner.titleView != null) {
            owner.titleView.setText("加载中");
        }
        // Cleared on every update, so a new navigation after a finished page reports false until
        // it also reaches 100 with a title.
        owner.titleLoaded = false;
        if (newProgress == 100) {
            final String title = view.getTitle();
            // titleLoaded becomes true whenever the page has a title, even with no title view
            // attached; at 100 with an empty title it stays false.
            if (!TextUtils.isEmpty(title)) {

                if (owner.titleView != null) {
                    owner.titleView.setText(view.getTitle());
                }
                owner.titleLoaded = true;
            }
        }
    }
}
