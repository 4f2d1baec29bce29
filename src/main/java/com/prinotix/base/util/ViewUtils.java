/*
 * Two unrelated static helpers: one swaps ViewPager's private scroller by reflection so page
 * changes animate for a chosen time, the other turns Base64 image text into a Bitmap.
 */
package com.prinotix.base.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Base64;
import android.view.animation.Interpolator;

import com.prinotix.base.ui.DurationScroller;

import java.lang.reflect.Field;

/**
 * View helpers of the base screens.
 */
public class ViewUtils {

    /**
     * Gives the pager a DurationScroller, so each page change scrolls for the given milliseconds.
     * ViewPager keeps its scroller and interpolator private; if they cannot be reached the pager
     * keeps its own.
     */
    public static void setViewPagerScrollDuration(FragmentActivity activity, ViewPager viewPager, int duration) {
        try {
            // sInterpolator is static, so get(null) reads it without an instance; reusing it keeps
            // the pager's easing and changes only the duration.
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            DurationScroller scroller = new DurationScroller(activity, (Interpolator) interpolatorField.get(null));
            scroller.setDuration(duration);
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            // The pager is only written to after the new scroller is fully set up, and a missing
            // field ends the method before this point, so the pager is never left half changed.
            scrollerField.set(viewPager, scroller);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes a Base64 image, with or without a "data:image/...;base64," prefix. Returns null when
     * the text is not a Base64 image.
     */
    public static Bitmap decodeBase64Bitmap(String base64) {
        if (base64 == null) {
            return null;
        }
        // indexOf gives -1 without a comma, so the substring starts at 0 and the whole text is
        // decoded; with a prefix, only what follows the first comma is.
        String data = base64.substring(base64.indexOf(',') + 1);
        try {
            // Base64.decode throws IllegalArgumentException on bad input, caught below; bytes that
            // decode but are no image make decodeByteArray return null instead.
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
