/*
 * Drives the owner's progress bar from WebView progress and keeps the optional title view in step.
 * Every progress update shows "加载中", and only an update at 100 with a non-empty page title
 * replaces it.
 */
package com.belbetra.commonwidget.view;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class LftProgressChromeClient extends WebChromeClient {

    final LftJsBridgeProgressWebView owner;

    LftProgressChromeClient(LftJsBridgeProgressWebView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        owner.progressBar.setProgress(newProgress);
        super.onProgressChanged(view, newProgress);
        if (owner.titleView != null) {
            // Reset on every update, including the one at 100. Example: progress 30 shows "加载中";
            // progress 100 with title "Home" shows "Home"; progress 100 with an empty title keeps
            // "加载中".
            owner.titleView.setText("加载中");
        }
        if (newProgress == 100) {
            final String title = view.getTitle();
            if (!TextUtils.isEmpty(title) && owner.titleView != null) {
                owner.titleView.setText(view.getTitle());
            }
        }
    }
}
