/*
 * Static helpers for common Android chores: clipboard copy, soft-keyboard control, launching a
 * group-join deep link, great-circle distance between two coordinates, quiet closing of streams
 * and debuggable-flag checks. Methods that take no Activity reach the application Context through
 * the inherited getAppContext, which throws when no application is registered. isDebuggable and
 * isPackageDebuggable catch that and report false. The methods share no state, so they can be
 * called in any order.
 */
package com.bradania.library.common.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bradania.library.common.util.log.Logger;

import java.io.Closeable;
import java.io.IOException;

public class AppUtils extends ContextHolder {

    public static void copyToClipboard(String data) {
        ClipboardManager clipboard = (ClipboardManager) getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        int version = Build.VERSION.SDK_INT;
        // Before Honeycomb only the plain-text setter exists; later versions get a ClipData
        // labelled "data".
        if (version < Build.VERSION_CODES.HONEYCOMB) {
            clipboard.setText(data);
        } else {
            ClipData clipData = ClipData.newPlainText("data", data);
            clipboard.setPrimaryClip(clipData);
        }
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void showKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        Logger.log(imm.isActive() + "1");
        if (imm != null) {
            //此方法可以在可获得焦点的视图上调用，InputMethodManager是否主动显示
            imm.showSoftInput(view, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void toggleKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Zero show flags with HIDE_NOT_ALWAYS: the keyboard shows if hidden and hides if
            // shown.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 跳转QQ群
     *
     * @param key      群的 key
     * @param activity 用于启动跳转的 Activity
     * @return 是否成功跳转
     */
    public static boolean joinQqGroup(String key, Activity activity) {
        Intent intent = new Intent();
        // The key is appended unescaped to the end of the URI.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        boolean success;
        try {
            activity.startActivity(intent);
            success = true;
        } catch (Exception e) {
            Logger.error("joinQQGroup", e);
            success = false;
        }
        return success;
    }

    /**
     * 根据经纬度计算两点间距离
     *
     * @param longitude1 第一点经度
     * @param latitude1  第一点纬度
     * @param longitude2 第二点经度
     * @param latitude2  第二点纬度
     * @return 两点间距离（米）
     */
    public static double calculateDistance(double longitude1, double latitude1,
                                           double longitude2, double latitude2) {
        double Lat1 = rad(latitude1); // 纬度
        double Lat2 = rad(latitude2);
        double a = Math.sin((Lat1 - Lat2) / 2.0);//两点纬度之差的一半的正弦
        double b = Math.sin(rad(longitude1 - longitude2) / 2.0); //经度之差的一半的正弦
        // Haversine formula in radians, e.g. (0,0) to (1,0): a=0, b=sin(π/360)≈0.0087265,
        // s=2·asin(0.0087265)≈0.0174533, times 6378137 ≈ 111319 m.
        double s = 2 * Math.asin(Math.sqrt(Math.cos(Lat1) * Math.cos(Lat2) * b * b + a * a));//计算两点距离的公式
        s = s * 6378137;//弧长乘地球半径（半径为米）
        return s;
    }

    private static double rad(double d) {
        // Degrees to radians, e.g. 180 gives π.
        return d * Math.PI / 180.0;
    }

    public static void closeQuietly(Closeable closeable) {
        // Null is ignored; an IOException from close is logged, not rethrown, but runtime
        // exceptions still propagate.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Logger.error("closeQuietly", e);
            }
        }
    }

    /**
     * 判断程序是否是DEBUGGABLE
     *
     * @return 是否是DEBUGGABLE
     */
    public static boolean isDebuggable() {
        boolean debuggable = false;
        try {
            ApplicationInfo info = getAppContext().getApplicationInfo();
            // Any nonzero result of masking with FLAG_DEBUGGABLE means the running app was built
            // debuggable.
            debuggable = (0 != (info.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (Exception e) {
            Logger.error("e", e);
        }
        return debuggable;
    }

    /**
     * 判断某一APK是否是DEBUGGABLE
     *
     * @param packageName 包的名字
     * @return 是否是DEBUGGABLE
     */
    public static boolean isPackageDebuggable(String packageName) {
        try {
            PackageInfo pi = getAppContext().getPackageManager().getPackageInfo(packageName, 1);
            if (pi != null) {
                return (pi.applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            }
        } catch (Exception e) {
            // Covers a package that is not installed as well as a missing application context;
            // both give false.
            Logger.error("e", e);
        }

        return false;
    }

}
