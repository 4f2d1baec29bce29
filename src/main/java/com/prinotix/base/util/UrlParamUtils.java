/*
 * Builds query text from parallel arrays through Uri.encode, and reads one parameter back through
 * Uri.getQueryParameter, which undoes that encoding.
 */
package com.prinotix.base.util;

import android.net.Uri;

/**
 * Query strings of the app's jump URIs: values are encoded when built and decoded when read.
 */
public class UrlParamUtils {

    /**
     * "key1=value1&key2=value2", keys and values paired by position and encoded. A null value is
     * written empty.
     */
    public static String buildQueryString(String[] keys, String[] values) {
        StringBuilder builder = new StringBuilder();
        // keys sets the count: a shorter values array leaves the last values empty and extra
        // values are ignored, so keys {"a","b"} with values {"x y"} give "a=x%20y&b=".
        for (int i = 0; i < keys.length; i++) {
            if (i > 0) {
                builder.append('&');
            }
            String value = i < values.length && values[i] != null ? values[i] : "";
            builder.append(Uri.encode(keys[i])).append('=').append(Uri.encode(value));
        }
        return builder.toString();
    }

    /** The decoded value of the key in the URI's query, or null without a URI or the key. */
    public static String getDecodedQueryParam(Uri uri, String key) {
        // getQueryParameter throws UnsupportedOperationException on an opaque URI, so one is
        // answered with null before the call.
        return uri == null || uri.isOpaque() ? null : uri.getQueryParameter(key);
    }
}
