/*
 * EditText base class whose setTypeface ignores its argument and applies FontHelper's typeface for
 * the context. In the layout editor the call is skipped, so previews keep the default font;
 * ClearEditText builds on this class.
 */
package com.prinotix.base.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

public class CustomFontEditText extends EditText {

    public CustomFontEditText(Context context) {
        super(context);

    }

    public CustomFontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFontEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTypeface(Typeface tf) {
        if (!isInEditMode()) {
            Typeface face = FontHelper.getTypeface(getContext());
            super.setTypeface(face);
        }
    }
}
