/*
 * Switches a button-like TextView between its enabled and disabled looks, and makes it clickable
 * only when enabled.
 */
package com.prinotix.base.util;

import android.widget.TextView;

import com.prinotix.base.R2;
import com.bradania.library.core.common.util.ResUtils;

/**
 * text styles
 *
 */
public class TextStyles {

    public static void applyEnabledStyle(TextView textView, boolean enabled) {
        if (enabled) {
            textView.setBackgroundResource(R2.drawable.bg_button_enabled);
            textView.setTextColor(ResUtils.getColor(R2.color.button_text));
        } else {
            textView.setBackgroundResource(R2.drawable.bg_button_disabled);
            textView.setTextColor(ResUtils.getColor(R2.color.button_text));
        }
        // Clickability follows the flag. Between the two branches only the background differs; the
        // text colour is the same in both.
        textView.setClickable(enabled);
    }
}
