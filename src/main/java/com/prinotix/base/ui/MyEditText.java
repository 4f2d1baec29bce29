/*
 * Puts a focus-listener interface on top of ClearEditText. Its default onFocusChanged casts the
 * reported View to EditText and forwards it, so an implementer writes only the EditText method.
 * The constructors only pass through.
 */
package com.prinotix.base.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

/**
 * ClearEditText whose focus listener is handed the field as an EditText.
 */
public class MyEditText extends ClearEditText {

    public interface OnMyFocusChangeListener extends OnFocusChangedListener {
        void onFocusChange(EditText editText, boolean hasFocus);

        @Override
        default void onFocusChanged(View v, boolean hasFocus) {
            // The cast assumes the listener is only registered on an EditText; on any other View
            // it throws ClassCastException.
            onFocusChange((EditText) v, hasFocus);
        }
    }

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
