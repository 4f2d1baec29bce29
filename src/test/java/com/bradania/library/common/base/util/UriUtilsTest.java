package com.bradania.library.common.base.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;

import com.bradania.library.ApplicationHolder;
import com.bradania.library.core.common.util.ResUtils;
import com.prinotix.base.R2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UriUtilsTest {

    @Before
    public void setUp() {
        ApplicationHolder.Initializer.init((Application) RuntimeEnvironment.getApplication());
    }

    @Test
    public void routerUriCarriesSchemeHostPathAndQuery() {
        Uri uri = Uri.parse(UriUtils.buildResUri(R2.ConfigKeys.jump_scheme, R2.ConfigKeys.jump_main_host,
                R2.ConfigKeys.path_login, "serialNo=S1&cityId=5"));

        assertEquals(ResUtils.getString(R2.ConfigKeys.jump_scheme), uri.getScheme());
        assertEquals(ResUtils.getString(R2.ConfigKeys.jump_main_host), uri.getHost());
        // UriJumper's whitelist compares Uri.getPath() with the path resource itself
        assertEquals(ResUtils.getString(R2.ConfigKeys.path_login), uri.getPath());
        assertEquals("S1", uri.getQueryParameter("serialNo"));
        assertEquals("5", uri.getQueryParameter("cityId"));
    }

    @Test
    public void pathIdMinusOneAndNoQueryGiveSchemeAndHostOnly() {
        assertEquals(ResUtils.getString(R2.ConfigKeys.jump_scheme) + "://" + ResUtils.getString(R2.ConfigKeys.jump_page_host),
                UriUtils.buildResUri(R2.ConfigKeys.jump_scheme, R2.ConfigKeys.jump_page_host, -1, null));
        assertEquals("agentapp://page/order/signStatus?serialNo=S1",
                UriUtils.buildUri("agentapp", "page", "/order/signStatus", "serialNo=S1"));
    }
}
