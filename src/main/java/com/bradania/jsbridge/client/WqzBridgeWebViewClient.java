/*
 * Routes messages between a WebView and registered Java handlers in both directions. Incoming
 * messages arrive as intercepted navigation URLs and are decoded to JSON. Each one either
 * completes a pending Java-side callback (responseId) or goes to the named handler along with a
 * ResponseFunction that replies through dispatch. Outgoing calls and replies are written into
 * javascript: URLs loaded on the same WebView. The handler and callback maps are unsynchronized
 * HashMaps, so all use must stay on the one thread that the WebViewClient callbacks run on.
 */
package com.bradania.jsbridge.client;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSONObject;
import com.bradania.jsbridge.core.CallBackFunction;
import com.bradania.jsbridge.core.handler.BridgeHandler;
import com.bradania.library.common.util.log.Logger;
import com.bradania.library.storage.FileUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 网页与 Java 之间的 JS 桥。
 * <p>
 * 页面加载完成后注入 assets/{@value #BRIDGE_JS}，网页通过 window.WqzJsBridge.callHandler(name, data, callback)
 * 发送消息，消息为 JSON {handlerName, data, callbackId}，以 {@value #MESSAGE_PREFIX} + encodeURIComponent(JSON)
 * 的地址到达 {@link #shouldOverrideUrlLoading}，交给按名称注册的 {@link BridgeHandler}；
 * 回传结果为 {responseId, responseData}，经 WqzJsBridge._handleMessageFromNative(JSON) 交给网页的回调。
 * Java 调用网页（{@link #callHandler}）用同样的格式，网页用 WqzJsBridge.registerHandler(name, handler) 注册。
 */
public class WqzBridgeWebViewClient extends WebViewClient {

    static final String MESSAGE_PREFIX = "wqzjsbridge://message/";
    static final String BRIDGE_JS = "wqzjsbridge.js";
    private static final String TAG = "WqzBridgeWebViewClient";

    private final WebView webView;
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    /**
     * Counts up for each callHandler that has a callback, so the ids java_1, java_2 and so on stay
     * unique within this client.
     */
    private long callbackId;

    public WqzBridgeWebViewClient(WebView webView) {
        this.webView = webView;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    /**
     * 调用网页注册的 handler
     *
     * @param callback 网页的回传结果，可为 null
     */
    public void callHandler(String handlerName, String data, CallBackFunction callback) {
        JSONObject message = new JSONObject();
        message.put("handlerName", handlerName);
        message.put("data", data);
        // Without a callback no callbackId is sent, and no entry waits in responseCallbacks.
        if (callback != null) {
            String id = "java_" + (++callbackId);
            responseCallbacks.put(id, callback);
            message.put("callbackId", id);
        }
        dispatch(message);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Ordinary navigation, or a null URL, goes to the default WebViewClient handling.
        if (url == null || !url.startsWith(MESSAGE_PREFIX)) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        try {
            handleMessage(JSONObject.parseObject(URLDecoder.decode(url.substring(MESSAGE_PREFIX.length()), "UTF-8")));
        } catch (UnsupportedEncodingException e) {
            Logger.error(TAG, url, e);
        }
        // Returning true stops the WebView from navigating to the bridge URL, even when decoding
        // failed.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        try {
            // The bridge script is injected on every page finish, so each newly loaded page gets
            // the WqzJsBridge object again.
            view.loadUrl("javascript:" + FileUtils.readAssetText(BRIDGE_JS));
        } catch (IOException e) {
            // If the asset cannot be read the page has no bridge; the error is only logged.
            Logger.error(TAG, BRIDGE_JS, e);
        }
    }

    private void handleMessage(JSONObject message) {
        String responseId = message.getString("responseId");
        // A responseId marks a reply to an earlier callHandler. The entry is removed as it is
        // looked up, so a repeated or unknown id is ignored.
        if (responseId != null) {
            CallBackFunction callback = responseCallbacks.remove(responseId);
            if (callback != null) {
                callback.onCallBack(message.getString("responseData"));
            }
            return;
        }
        // Otherwise the message is a request; a handlerName with no registered handler is dropped
        // without a reply.
        BridgeHandler handler = handlers.get(message.getString("handlerName"));
        if (handler != null) {
            // callbackId may be null, in which case ResponseFunction discards whatever the handler
            // passes back.
            handler.handle(message.getString("data"), new ResponseFunction(message.getString("callbackId")));
        }
    }

    /**
     * WebView.loadUrl must be called on the WebView's own thread, normally the UI thread, so
     * callHandler and handler replies must be made there too.
     */
    private void dispatch(JSONObject message) {
        // javascript: 地址中的 % 会被当作转义符，改写为 JSON 字符串里的 unicode 转义
        webView.loadUrl("javascript:WqzJsBridge._handleMessageFromNative(" + message.toJSONString().replace("%", "\\u0025") + ");");
    }

    /**
     * 把 handler 的结果回传给网页；网页未要回调时不回传
     */
    private class ResponseFunction implements CallBackFunction {
        private final String responseId;

        ResponseFunction(String responseId) {
            this.responseId = responseId;
        }

        /**
         * Each call sends a separate reply, so a handler that calls this twice makes the page
         * receive two responses with the same id.
         */
        @Override
        public void onCallBack(String data) {
            if (responseId == null) {
                return;
            }
            JSONObject response = new JSONObject();
            response.put("responseId", responseId);
            response.put("responseData", data);
            dispatch(response);
        }
    }
}
