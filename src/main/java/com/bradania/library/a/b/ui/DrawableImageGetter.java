/*
 * Resolves img sources in Html text to drawable resources, and sizes each drawable to a fixed
 * width and height given once at construction.
 */
package com.bradania.library.a.b.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Html;

/**
 * 图片获取回调接口。用于Html中图片的显示获取。
 */
final class DrawableImageGetter implements Html.ImageGetter {

    final float width;
    final float height;

    DrawableImageGetter(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public Drawable getDrawable(String source) {
        // The source must be a decimal resource id, as HtmlUtils.imageTag writes it; other text
        // throws NumberFormatException.
        int resId = Integer.parseInt(source);
        Resources res = HtmlUtils.getAppContext().getResources();
        Drawable drawable = res.getDrawable(resId);
        // Values are truncated to int pixels; every image gets the same bounds.
        drawable.setBounds(0, 0, (int) width, (int) height);
        return drawable;
    }
}
