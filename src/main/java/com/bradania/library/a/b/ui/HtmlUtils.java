package com.bradania.library.a.b.ui;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import com.bradania.library.common.utils.ContextHolder;

/**
 * Html文本显示工具，支持图片与文字染色。
 */
public class HtmlUtils extends ContextHolder {

    /**
     * Html显示图片
     *
     * @param source      原文本
     * @param imageGetter 获取Drawable的回调类
     * @return Spaned
     */
    @SuppressWarnings("deprecation")
    public static Spanned fromHtmlWithImages(String source, Html.ImageGetter imageGetter) {
        // The image getter receives each img src string. No tag handler is passed.
        return Html.fromHtml(source, imageGetter, null);
    }

    /**
     * 创建图片获取器
     *
     * @param width  宽
     * @param height 高
     * @return 图片获取器
     */
    public static Html.ImageGetter createImageGetter(float width, float height) {
        return new DrawableImageGetter(width, height);
    }

    /**
     * 添加图片Html代码
     *
     * @param resId 图片资源ID
     * @return img标签
     */
    public static String imageTag(int resId) {
        // The resource ID is written as a decimal src, which DrawableImageGetter parses back into
        // an int.
        return "<img src='" + resId + "'/>";
    }

    /**
     * 染色Html文本。
     *
     * @param text  原文本
     * @param color 颜色值
     * @return Spannd
     */
    public static Spanned colorText(String text, int color) {
        // text is not escaped, so any markup it contains is parsed as HTML. The color int is
        // written in decimal.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml("<font color=\"" + color + "\">" + text + "</font>", Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml("<font color=\"" + color + "\">" + text + "</font>");
        }
    }
}
