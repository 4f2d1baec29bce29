// Stand-in for JPush's JPushInterface, which no registry serves. JPush is a push service and is
// not rebuilt: the device never registers with a push server, so the registration id stays empty
// (as JPush's own is before registration), and an alias or tag set is held in memory and
// reported back to the callback as accepted (result 0) on the main thread.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.jiguang.b.a_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class JPushInterface {

    /** Broadcast action when the user opens a notification. */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    /** Intent extra holding the notification's extra fields as a JSON string. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static boolean debugMode;
    private static String alias;
    private static Set<String> tags = Collections.emptySet();

    public static void setDebugMode(boolean debug) {
        // Only stored and never read here, unlike JPush, where this switches its debug logging on.
        debugMode = debug;
    }

    public static void init(Context context) {
        // Does no more than record the package name, whereas JPush's init also starts its push
        // service.
        a_2.c_3 = context.getPackageName();
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, String newAlias, final TagAliasCallback callback) {
        alias = newAlias;
        report(callback);
    }

    public static void setTags(Context context, Set<String> newTags, final TagAliasCallback callback) {
        tags = new HashSet<>(newTags);
        report(callback);
    }

    private static void report(final TagAliasCallback callback) {
        final String reportedAlias = alias;
        final Set<String> reportedTags = tags;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(0, reportedAlias, reportedTags);
                }
            });
        }
    }
}
