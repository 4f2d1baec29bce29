/*
 * Static helpers that read display size, density and system bar heights through the application
 * context from ContextHolder, so callers need no Context of their own. The unit conversions
 * multiply or divide by density or scaledDensity, then round to the nearest int by adding 0.5
 * before the int cast truncates.
 */
package com.bradania.library.a.b.ui;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import com.bradania.library.common.utils.ContextHolder;

public class ScreenUtils extends ContextHolder {

    public static Display getDisplay() {
        WindowManager wm = (WindowManager) getAppContext().getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay();
    }

    public static Point getRealScreenSize() {
        Point size = new Point();
        // getRealSize exists only from API 17. Below that, getSize is used, and it leaves out
        // space taken by system decorations such as the navigation bar. The two branches can
        // therefore report different sizes on the same screen.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getDisplay().getSize(size);
        } else {
            getDisplay().getRealSize(size);
        }
        return size;
    }

    public static DisplayMetrics getDisplayMetrics() {
        return getAppContext().getResources().getDisplayMetrics();
    }

    /**
     * Example: with density 2.75, dp2px(10) gives 27.5 + 0.5 = 28.0, which the cast turns into 28.
     */
    public static int dp2px(float dpValue) {
        float scale = getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dp(float pxValue) {
        float scale = getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int px2sp(float pxValue) {
        // scaledDensity includes the user's font size setting, so the sp conversions change with
        // it while the dp conversions do not.
        float fontScale = getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static int sp2px(float spValue) {
        float fontScale = getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int getScreenHeight() {
        return getDisplayMetrics().heightPixels;
    }

    public static int getNavigationBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the platform defines no such dimen, so the method then
        // reports 0 instead of throwing.
        int resourceId = getAppContext().getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getAppContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getStatusBarHeight() {
        int result = 0;
        // Same lookup as getNavigationBarHeight: 0 when the platform has no status_bar_height
        // dimen.
        int resourceId = getAppContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getAppContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getActionBarHeight() {
        int actionBarHeight = 0;
        TypedValue tv = new TypedValue();
        // resolveAttribute returns false when the app theme does not define actionBarSize, which
        // leaves 0. Otherwise the complex dimension in tv.data is converted to pixels with the
        // current metrics.
        if (getAppContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getAppContext().getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }
}
