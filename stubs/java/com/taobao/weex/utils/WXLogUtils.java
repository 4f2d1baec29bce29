// Stand-in for the Weex SDK's log helper, which no registry serves: writes to the Android log.
package com.taobao.weex.utils;

import android.util.Log;

public class WXLogUtils {
    public static void e(String msg, Throwable e) {
        Log.e("weex", msg, e);
    }
}
