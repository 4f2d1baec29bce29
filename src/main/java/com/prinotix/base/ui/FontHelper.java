/*
 * Returns the platform sans-serif typeface for any context.
 */
package com.prinotix.base.ui;

import android.content.Context;
import android.graphics.Typeface;

public class FontHelper {
    public static Typeface getTypeface(Context context){
        return Typeface.SANS_SERIF;
    }
}
