package com.prinotix.base.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class CustomFontTextView1 extends AppCompatTextView {

    public CustomFontTextView1(Context context) {
        super(context);
    }

    public CustomFontTextView1(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public CustomFontTextView1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setTypeface(Typeface tf) {
        if (!isInEditMode()) {
            Typeface face = FontHelper.getTypeface(getContext());
            super.setTypeface(face);
        }
    }
}
