/*
 * Gives callers the JS bridge client held by a page or widget.
 */
package com.belbetra.commonwidget.view.contract;

import com.bradania.jsbridge.client.WqzBridgeWebViewClient;

/**
 * 持有 JS 桥的页面或控件
 */
public interface BackKeyHandler {

    WqzBridgeWebViewClient getWqzBridgeWebViewClient();
}
