/*
 * Signs in through SignedIn and launches the app. It then opens the two share callback entries,
 * one by class name and one by action, and checks that each ends on MainActivity.
 */
package com.prinotix.middleman;

import android.content.Intent;

import com.prinotix.middleman.module.presenter.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Share: the WeChat and Weibo callback entries that the platforms' apps open lead back into the app. */
@RunWith(RobolectricTestRunner.class)
public class SharePlatformInitTest {

    private StubServer server;

    @Before
    public void start() throws Exception {
        server = SignedIn.start();
    }

    @After
    public void stop() {
        SignedIn.stop(server);
    }

    @Test
    public void thePlatformsCallBackIntoTheApp() throws Exception {
        AppDriver app = AppDriver.launch();
        // The entry is named as a class string, so the app's own package, taken from current(), is
        // used with it.
        app.open(new Intent().setClassName(app.current().getPackageName(), "com.belbetra.app.yl.wxapi.WXEntryActivity"));
        app.current(MainActivity.class);
        // This intent is implicit and resolved by action plus the default category. The app must
        // hold an activity that answers it for open to land anywhere.
        app.open(new Intent("com.sina.weibo.sdk.action.ACTION_SDK_REQ_ACTIVITY").addCategory(Intent.CATEGORY_DEFAULT));
        app.current(MainActivity.class);
    }
}
