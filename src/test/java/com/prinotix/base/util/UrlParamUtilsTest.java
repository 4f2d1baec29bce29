package com.prinotix.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlParamUtilsTest {

    @Test
    public void valuesSurviveTheJumpUri() {
        String page = "https://h5.example/page?a=1&b=二 3";
        String query = UrlParamUtils.buildQueryString(new String[]{"html_url", "serialNo", "empty"},
                new String[]{page, "SN+01", null});
        Uri uri = Uri.parse("lft://inside/web?" + query);
        assertEquals(page, UrlParamUtils.getDecodedQueryParam(uri, "html_url"));
        assertEquals("SN+01", UrlParamUtils.getDecodedQueryParam(uri, "serialNo"));
        assertEquals("", UrlParamUtils.getDecodedQueryParam(uri, "empty"));
        assertNull(UrlParamUtils.getDecodedQueryParam(uri, "missing"));
        assertNull(UrlParamUtils.getDecodedQueryParam(null, "serialNo"));
    }
}
