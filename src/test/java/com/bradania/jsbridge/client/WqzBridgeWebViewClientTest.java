package com.bradania.jsbridge.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belbetra.commonwidget.view.LftJsBridgeProgressWebView;
import com.bradania.jsbridge.core.CallBackFunction;
import com.bradania.jsbridge.core.handler.BridgeHandler;
import com.bradania.library.ApplicationHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WqzBridgeWebViewClientTest {

    private static final String TO_PAGE = "javascript:WqzJsBridge._handleMessageFromNative(";

    private WqzBridgeWebViewClient client;
    private WebView webView;
    private final List<String> received = new ArrayList<>();

    @Before
    public void setUp() {
        ApplicationHolder.Initializer.init((Application) RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LftJsBridgeProgressWebView view = new LftJsBridgeProgressWebView(activity);
        client = view.getWqzBridgeWebViewClient();
        webView = view.getmWebView();
    }

    @Test
    public void pageMessageReachesTheHandlerAndItsAnswerGoesBackToThePage() throws Exception {
        client.registerHandler("jsShareImage", new BridgeHandler() {
            @Override
            public void handle(String data, CallBackFunction function) {
                received.add(data);
                function.onCallBack("100% shared");
            }
        });

        assertTrue(client.shouldOverrideUrlLoading(webView,
                fromPage("{\"handlerName\":\"jsShareImage\",\"data\":{\"shareType\":1},\"callbackId\":\"js_1\"}")));

        assertEquals(1, received.size());
        assertEquals(1, JSON.parseObject(received.get(0)).getIntValue("shareType"));
        String url = shadowOf(webView).getLastLoadedUrl();
        assertFalse(url.contains("%"));
        JSONObject answer = toPage(url);
        assertEquals("js_1", answer.getString("responseId"));
        assertEquals("100% shared", answer.getString("responseData"));
    }

    @Test
    public void javaCallReachesThePageAndThePageAnswerReachesTheCallback() throws Exception {
        client.callHandler("javaTriggerShake", "shake", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                received.add(data);
            }
        });
        JSONObject call = toPage(shadowOf(webView).getLastLoadedUrl());
        assertEquals("javaTriggerShake", call.getString("handlerName"));
        assertEquals("shake", call.getString("data"));

        client.shouldOverrideUrlLoading(webView,
                fromPage("{\"responseId\":\"" + call.getString("callbackId") + "\",\"responseData\":\"ok\"}"));
        assertEquals(1, received.size());
        assertEquals("ok", received.get(0));
    }

    @Test
    public void pageGetsTheBridgeScriptWhenLoadedAndOtherLinksAreLeftAlone() {
        client.onPageFinished(webView, "https://h5.example.com/promote.html");
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("javascript:"));
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("window.WqzJsBridge = {"));

        assertFalse(client.shouldOverrideUrlLoading(webView, "https://h5.example.com/next.html"));
    }

    private static String fromPage(String json) throws Exception {
        return WqzBridgeWebViewClient.MESSAGE_PREFIX + URLEncoder.encode(json, "UTF-8").replace("+", "%20");
    }

    private static JSONObject toPage(String url) {
        assertTrue(url.startsWith(TO_PAGE));
        return JSON.parseObject(url.substring(TO_PAGE.length(), url.length() - 2));
    }
}
