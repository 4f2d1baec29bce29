/*
 * buildUri joins scheme, host and the optional path and query; buildResUri first resolves string
 * resource ids into those parts.
 */
package com.bradania.library.common.base.util;

import android.text.TextUtils;

import com.bradania.library.core.common.util.ResUtils;

/**
 * 构建路由的 scheme://host/path?query 地址。int 参数为字符串资源id，path 资源以"/"开头，id 为 -1 时不带 path。
 */
public class UriUtils {

    public static String buildUri(String scheme, String host, String path, String query) {
        StringBuilder builder = new StringBuilder(scheme).append("://").append(host);
        if (!TextUtils.isEmpty(path)) {
            builder.append(path);
        }
        if (!TextUtils.isEmpty(query)) {
            builder.append('?').append(query);
        }
        return builder.toString();
    }

    public static String buildResUri(int scheme, int host, int path, String query) {
        return buildUri(ResUtils.getString(scheme), ResUtils.getString(host),
                path == -1 ? null : ResUtils.getString(path), query);
    }
}
