// Stand-in for JCore's internal logger (obfuscated name), which no registry serves: c, e and g
// write debug, info and warning lines to the Android log.
package cn.jiguang.c;

import android.util.Log;

public class d {
    public static void c(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void g(String tag, String msg) {
        Log.w(tag, msg);
    }
}
