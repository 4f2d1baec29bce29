package com.belbetra.commonwidget;

import com.belbetra.app.yl.R;

/**
 * The common widget library's names for its resources: each field is the aapt value of the same
 * resource in {@link R}.
 */
public final class AppResources {
    private AppResources() {
    }

    public static final class style {
        private style() {
        }

        public static final int CommonDialog = R.style.CommonDialog;
    }

    public static final class layout {
        private layout() {
        }

        public static final int commonwidget_progress_webview = R.layout.commonwidget_progress_webview;
    }

    public static final class id {
        private id() {
        }

        public static final int progressbar = R.id.progressbar;
        public static final int common_webview = R.id.common_webview;
    }
}
