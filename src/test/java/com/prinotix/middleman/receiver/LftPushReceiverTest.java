/*
 * Simulates a tap on a JPush notification by broadcasting JPush's notification-opened intent, with
 * the app's package as category and the given extras, while the app is signed in and already on
 * MainActivity. The funcUri in the extras is routed. A web URI opens BaseWebViewActivity loading
 * its html_url, extras without funcUri open a new MainActivity, and text that is not JSON changes
 * nothing. The stub server is started in openHome and stopped after each test.
 */
package com.prinotix.middleman.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.belbetra.app.yl.R;
import com.prinotix.base.component.activity.presenter.BaseWebViewActivity;
import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.SignedIn;
import com.prinotix.middleman.module.presenter.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;

import cn.jpush.android.api.JPushInterface;
import stubserver.StubServer;

/** A tap on a push notification, as JPush hands it to the app: its funcUri goes through the router. */
@RunWith(RobolectricTestRunner.class)
public class LftPushReceiverTest {

    private StubServer server;
    private AppDriver app;

    @Before
    public void openHome() throws Exception {
        server = SignedIn.start();
        app = AppDriver.launch();
        app.current(MainActivity.class);
    }

    @After
    public void stop() {
        SignedIn.stop(server);
    }

    @Test
    public void tappedNotificationOpensItsPage() throws Exception {
        String page = server.origin() + "/files/page/notice.html";
        // The page URL is URL-encoded so that it survives as the html_url query parameter; the web
        // view must load it decoded, equal to page.
        tap("{\"funcUri\":\"agentapp://inside/web?html_url=" + URLEncoder.encode(page, "UTF-8") + "\"}");

        app.current(BaseWebViewActivity.class);
        assertEquals(page, shadowOf((WebView) app.find(R.id.common_webview)).getLastLoadedUrl());
    }

    @Test
    public void aNotificationWithoutPageOpensHomeAndOneThatIsNoJsonNothing() {
        MainActivity before = app.current(MainActivity.class);
        tap("{\"msgId\":\"M5\"}");
        MainActivity home = app.current(MainActivity.class);
        // assertNotSame proves a new MainActivity instance was started; the later assertSame
        // proves the malformed extras started nothing.
        assertNotSame(before, home);

        tap("not json");
        assertSame(home, app.current());
    }

    /** JPush's broadcast when the user opens a notification, its extras as a JSON string. */
    private void tap(String extras) {
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .addCategory(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extras);
        RuntimeEnvironment.getApplication().sendBroadcast(opened);
        app.settle();
    }
}
