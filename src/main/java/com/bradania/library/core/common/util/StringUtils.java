/*
 * True for a null or zero-length string; a wrapper over TextUtils.isEmpty.
 */
package com.bradania.library.core.common.util;

import android.text.TextUtils;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }
}
