package com.belbetra.commonwidget.view.bridge;

import com.bradania.jsbridge.client.WqzBridgeWebViewClient;

/**
 * A screen that handles the back key over a bridged web page: it hands out the page's JS bridge
 * client, on which it registers its handlers.
 */
public interface BackKeyHandler {
    WqzBridgeWebViewClient getWqzBridgeWebViewClient();
}
