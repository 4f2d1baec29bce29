/*
 * Reads strings, colors, dimensions and drawables through ContextHolder's getAppContext; apart
 * from getResId, every id must name an existing resource.
 */
package com.bradania.library.core.common.util;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.bradania.library.common.utils.ContextHolder;

/**
 * 从 Application 的资源中读取字符串、颜色、尺寸与图片。
 */
public class ResUtils extends ContextHolder {

    public static String getString(int id) {
        return getAppContext().getString(id);
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(getAppContext(), id);
    }

    /**
     * @return 尺寸的像素值（取整）
     */
    public static int getDimension(int id) {
        // getDimension returns pixels as a float and the cast truncates it; e.g. 12.8 px gives 12.
        return (int) getAppContext().getResources().getDimension(id);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(getAppContext(), id);
    }

    /**
     * @param name drawable 资源名
     * @return 资源id，找不到时为0
     */
    public static int getResId(String name) {
        // The lookup is by name within this package's drawable type only, so a mipmap with the
        // same name is not found.
        return getAppContext().getResources().getIdentifier(name, "drawable", getAppContext().getPackageName());
    }
}
