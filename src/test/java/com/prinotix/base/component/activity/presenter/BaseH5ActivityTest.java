/*
 * Drives the real app under Robolectric as a signed-in agent and plays the web engine's part by
 * calling the page's WebViewClient and WebChromeClient directly. The helpers run in a fixed order:
 * openGuide lands on the web activity, loaded reports progress and page end, send hands a bridge
 * message to the client, and toPage reads the app's reply from the last loaded javascript URL. The
 * HTTP client is reset and the test server started before every test, and the server is stopped
 * after it.
 */
package com.prinotix.base.component.activity.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.v7.widget.RecyclerView;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belbetra.app.yl.R;
import com.belbetra.commonwidget.view.LftJsBridgeProgressWebView;
import com.belbetra.network.client.ApiClientProvider;
import com.bradania.library.core.utils.system.DeviceUtils;
import com.prinotix.base.component.receiver.WebViewReceiver;
import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.SignedIn;
import com.prinotix.middleman.module.presenter.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URLEncoder;

import stubserver.StubServer;

/**
 * The H5 page as a signed-in agent opens it from the home page's guide, the page's messages through the JS
 * bridge, its custom-scheme links and the reload broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseH5ActivityTest {

    /**
     * Checked with startsWith because the loaded URL may carry more after this prefix.
     */
    private static final String GUIDE = "https://mp.weixin.qq.com/mp/homepage";

    private StubServer server;
    private AppDriver app;

    /**
     * The client singleton is cleared before the server and the app start, so the new app builds
     * its client afresh.
     */
    @Before
    public void openHome() throws Exception {
        // The HTTP client is made once per process and keeps the first application's cookie store; each test here
        // is a new application, whose web views read the cookies from its own store.
        Field client = ApiClientProvider.class.getDeclaredField("instance");
        client.setAccessible(true);
        client.set(null, null);
        server = SignedIn.start();
        app = AppDriver.launch();
        app.current(MainActivity.class);
    }

    @After
    public void stop() {
        SignedIn.stop(server);
    }

    /**
     * Reads the title before loaded and expects it on screen afterwards. With canGoBack set true,
     * back calls goBack once and the page stays. On the second opening canGoBack is left false, so
     * back returns to MainActivity.
     */
    @Test
    public void homeGuideOpensTheWebPageWithItsTitleAndBackAndCloseLeaveIt() throws Exception {
        WebView page = openGuide();
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(GUIDE));

        String title = page.getTitle();
        loaded(page);
        assertTrue(app.texts().contains(title));

        shadowOf(page).setCanGoBack(true);
        app.click(R.id.img_btn_back);
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        app.current(BaseWebViewActivity.class);

        AppDriver.later();
        app.click(R.id.txt_btn_close);
        app.current(MainActivity.class);

        openGuide();
        app.click(R.id.img_btn_back);
        app.current(MainActivity.class);
    }

    /**
     * A page of the app's web domain gets the SESSIONID cookie. Opening a page elsewhere
     * afterwards leaves no cookie for either host, so the session cookie is removed there, not
     * just withheld.
     */
    @Test
    public void onlyPagesOfTheAppsWebDomainGetTheSessionCookie() {
        BaseWebViewActivity.start(app.current(), "https://h5.webapp.example/guide.html");
        app.settle();
        String cookie = CookieManager.getInstance().getCookie("https://h5.webapp.example/guide.html");
        assertTrue(cookie, cookie.startsWith("SESSIONID="));

        BaseWebViewActivity.start(app.current(), server.origin() + "/files/page/other.html");
        app.settle();
        assertNull(CookieManager.getInstance().getCookie("https://h5.webapp.example/guide.html"));
        assertNull(CookieManager.getInstance().getCookie(server.origin()));
    }

    /**
     * The accelerometer is added before the page opens, and beginning shake adds exactly one
     * listener. The reading (3, 4, 9) leaves the last reply unchanged, still the js_1 answer,
     * while (2, 18, 9) makes the app send javaTriggerShake. Sharing an image from the test server
     * is expected to end in the failure toast.
     */
    @Test
    public void pageMessagesReachTheBridgeHandlers() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        ShadowSensorManager device = shadowOf(sensors);
        device.addSensor(accelerometer);
        WebView page = openGuide();
        loaded(page);

        send(page, "{\"handlerName\":\"jsDeviceUUID\",\"callbackId\":\"js_1\"}");
        JSONObject answer = toPage(page);
        assertEquals("js_1", answer.getString("responseId"));
        assertEquals(DeviceUtils.getDeviceUuid(), answer.getString("responseData"));

        send(page, "{\"handlerName\":\"jsShareImage\",\"data\":{\"shareType\":1,\"sharePicUrl\":\""
                + server.origin() + "/files/img/poster.png\"}}");
        assertEquals("发送失败", ShadowToast.getTextOfLatestToast());

        send(page, "{\"handlerName\":\"jsNoticeBeginListenShake\"}");
        assertEquals(1, device.getListeners().size());
        device.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{3, 4, 9}).build());
        assertEquals("js_1", toPage(page).getString("responseId"));
        device.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{2, 18, 9}).build());
        assertEquals("javaTriggerShake", toPage(page).getString("handlerName"));

        send(page, "{\"handlerName\":\"jsNoticeBeginCloseShake\"}");
        assertTrue(device.getListeners().isEmpty());
    }

    /**
     * A plain http link returns false, so the same WebView loads it. A link in the app's own
     * scheme returns true and opens a new web page that loads the decoded html_url.
     */
    @Test
    public void aCustomSchemeLinkGoesThroughTheRouterAndOtherLinksLoadInThePage() throws Exception {
        WebView page = openGuide();
        String next = server.origin() + "/files/page/next.html";

        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, next));
        app.current(BaseWebViewActivity.class);

        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "agentapp://inside/web?html_url=" + URLEncoder.encode(next, "UTF-8")));
        app.settle();
        WebView linked = (WebView) app.find(R.id.common_webview);
        assertNotSame(page, linked);
        assertEquals(next, shadowOf(linked).getLastLoadedUrl());
    }

    /**
     * The fail broadcast after the first registration reloads nothing; after registering again,
     * two reload broadcasts still give only one reload.
     */
    @Test
    public void aReloadBroadcastReloadsARegisteredPageOnceAndAFailedOneDoesNot() {
        WebView page = openGuide();
        LftJsBridgeProgressWebView content = (LftJsBridgeProgressWebView) app.find(R.id.webview_content);
        Context context = RuntimeEnvironment.getApplication();

        content.registerReceiver();
        WebViewReceiver.sendReloadFailBroadcast(context);
        app.settle();
        assertEquals(0, shadowOf(page).getReloadInvocations());

        content.registerReceiver();
        WebViewReceiver.sendReloadBroadcast(context);
        app.settle();
        WebViewReceiver.sendReloadBroadcast(context);
        app.settle();
        assertEquals(1, shadowOf(page).getReloadInvocations());
    }

    /** Home page, scrolled to its foot, then the guide entry. */
    private WebView openGuide() {
        RecyclerView home = (RecyclerView) app.find(R.id.can_content_view);
        // Scrolls to the last item so the guide entry gets laid out, because a RecyclerView holds
        // views only for the rows it shows.
        home.scrollToPosition(home.getAdapter().getItemCount() - 1);
        app.settle();
        app.click(R.id.rl_sys_action);
        app.current(BaseWebViewActivity.class);
        return (WebView) app.find(R.id.common_webview);
    }

    /** What the web engine reports when the page has loaded (the host's WebView loads nothing). */
    private void loaded(WebView page) {
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        app.settle();
    }

    /** A message from the page, as the bridge script hands it to the WebView. */
    private void send(WebView page, String message) throws Exception {
        // URLEncoder turns spaces into '+', which a URI decoder keeps as '+', so they are
        // rewritten to %20. The assert checks that the client consumed the bridge URL instead of
        // loading it.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "wqzjsbridge://message/" + URLEncoder.encode(message, "UTF-8").replace("+", "%20")));
        app.settle();
    }

    /** The last message the app sent to the page. */
    private static JSONObject toPage(WebView page) {
        String url = shadowOf(page).getLastLoadedUrl();
        String prefix = "javascript:WqzJsBridge._handleMessageFromNative(";
        assertTrue(url, url.startsWith(prefix));
        // Strips the prefix and the two characters after the JSON argument, leaving just the
        // object. A reply that is not such a URL fails the startsWith check, which shows the URL
        // as its message.
        return JSON.parseObject(url.substring(prefix.length(), url.length() - 2));
    }
}
