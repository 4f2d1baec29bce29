/*
 * RadioButton whose setTypeface ignores its argument and applies FontHelper's typeface. Unlike the
 * other font widgets it has no layout-editor check, so FontHelper also runs in previews.
 */
package com.prinotix.base.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class CustomFontRadioButton extends RadioButton {

    public CustomFontRadioButton(Context context) {
        super(context);
    }

    public CustomFontRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public CustomFontRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    @Override
    public void setTypeface(Typeface tf) {
        Typeface face = FontHelper.getTypeface(getContext());
        super.setTypeface(face);
    }
}
