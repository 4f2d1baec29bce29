/*
 * An EditText that shows a clear icon on the right only while it has focus, holds text and is
 * enabled, and empties itself when that icon area is tapped. It listens to its own focus and text
 * changes, and both paths call updateIcons to redraw the compound drawables. The cached focus flag
 * makes text edits change the icon only while focused. Focus changes are then passed on to an
 * optional external listener, and shake plays a short horizontal wobble.
 */
package com.prinotix.base.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import com.prinotix.base.R2;

/**
 * 清除控制
 */
public class ClearEditText extends CustomFontEditText implements TextWatcher, View.OnFocusChangeListener {

    /**
     * 回调
     */
    public interface OnFocusChangedListener {
        void onFocusChanged(View v, boolean hasFocus);
    }

    private OnFocusChangedListener focusListener;
    /**
     * With mode 1 the left drawable is shown or hidden together with the clear icon; any other
     * value leaves the left slot untouched.
     */
    private int iconMode = 0;

    private Drawable clearIcon, leftIcon;

    private boolean focused;

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In the layout preview no icons or listeners are set up, so the field behaves as a plain
        // EditText.
        if (!isInEditMode()) {
            initIcons();
        }
    }

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    private void initIcons() {
        // Slots are ordered left, top, right, bottom, so an XML right drawable is kept, and only
        // when it is absent are both icons loaded from resources.
        clearIcon = getCompoundDrawables()[2];
        leftIcon = getCompoundDrawables()[0];
        if (clearIcon == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                clearIcon = getResources().getDrawable(R2.drawable.ic_clear, null);
                leftIcon = getResources().getDrawable(R2.drawable.ic_left, null);
            } else {
                clearIcon = getResources().getDrawable(R2.drawable.ic_clear);
                leftIcon = getResources().getDrawable(R2.drawable.ic_left);
            }
        }

        // setCompoundDrawables draws using the drawable's own bounds, so without these bounds the
        // icons would not appear.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        if (leftIcon != null) {
            leftIcon.setBounds(0, 0, leftIcon.getIntrinsicWidth(), leftIcon.getIntrinsicHeight());
        }
        updateIcons(false, iconMode);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only a visible right drawable counts; a hidden clear icon leaves taps alone.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            boolean isInner;
            // Hit zone runs from 30 px left of the right compound area to the inner padding edge,
            // e.g. width 500, total padding 60, padding 10 gives x in (410, 490).
            isInner = event.getX() > (getWidth() - getTotalPaddingRight() - 30) && event.getX() < (getWidth() - getPaddingRight());
            if (isInner) {
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.focused = hasFocus;
        if (hasFocus) {
            // Gaining focus shows the icon only for non-empty text; losing focus always hides it.
            updateIcons(getText().length() > 0, iconMode);
        } else {
            updateIcons(false, iconMode);
        }
        if (focusListener != null) {
            focusListener.onFocusChanged(v, hasFocus);
        }
    }

    /**
     * 更新图标
     */
    private void updateIcons(boolean showClear, int mode) {
        this.iconMode = mode;
        // A disabled view never gets the clear icon.
        Drawable right = (showClear && isEnabled()) ? clearIcon : null;
        if (mode == 1) {
            setCompoundDrawables(showClear ? leftIcon : null, getCompoundDrawables()[1],
                    right, getCompoundDrawables()[3]);
        } else {
            setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
                    right, getCompoundDrawables()[3]);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (focused) {
            updateIcons(s.length() > 0, iconMode);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 晃动控件
     */
    public void shake() {
        startAnimation(createShakeAnimation(5));
    }

    /**
     * @param counts 1秒钟晃动多少下
     */
    public static Animation createShakeAnimation(int counts) {
        // Moves between 0 and 10 px right; CycleInterpolator repeats this counts times in the 1000
        // ms run.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }


    /**
     * Holds a single listener; a new call replaces the old one and null stops forwarding.
     */
    public void setOnMyFocusChangeLister(OnFocusChangedListener listener) {
        this.focusListener = listener;
    }

}
