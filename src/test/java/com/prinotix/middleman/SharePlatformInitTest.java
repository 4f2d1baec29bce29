package com.prinotix.middleman;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.prinotix.middleman.module.presenter.MainActivity;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

import stubserver.StubServer;

/** Share (M1): the platforms' keys registered at the app's start, and the WeChat and Weibo callback entries. */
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
    public void startRegistersTheKeysAndThePlatformsCallBackIntoTheApp() throws Exception {
        AppDriver app = AppDriver.launch();
        Field keys = PlatformConfig.class.getDeclaredField("appIds");
        keys.setAccessible(true);
        Map<?, ?> registered = (Map<?, ?>) keys.get(null);
        assertEquals(AppConfig.weixinAppId, registered.get(SHARE_MEDIA.WEIXIN));
        assertEquals(AppConfig.weiboAppKey, registered.get(SHARE_MEDIA.SINA));
        assertEquals(AppConfig.qqAppId, registered.get(SHARE_MEDIA.QQ));

        app.open(new Intent().setClassName(app.current().getPackageName(), "com.belbetra.app.yl.wxapi.WXEntryActivity"));
        app.current(MainActivity.class);
        app.open(new Intent("com.sina.weibo.sdk.action.ACTION_SDK_REQ_ACTIVITY").addCategory(Intent.CATEGORY_DEFAULT));
        app.current(MainActivity.class);
    }
}
