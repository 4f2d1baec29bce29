/*
 * TextView that applies FontHelper's typeface and can shrink its text to fit through
 * AutoSizeTextHelper. Every constructor creates the helper and registers this view as its size
 * listener. Text size and line limits set on the view are forwarded to the helper, and the other
 * public methods pass straight through to its settings. Autofit is switched off whenever the
 * view's width is wrap_content.
 */
package com.prinotix.base.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

public class CustomFontTextView extends TextView implements AutoSizeTextHelper.OnTextSizeChangeListener {

    private AutoSizeTextHelper autofitHelper;

    public CustomFontTextView(Context context) {
        super(context);
        initAutofit(null, 0);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAutofit(attrs, 0);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAutofit(attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This runs after every measure, so a wrap_content width turns autofit off again even if
        // setSizeToFit(true) was called earlier. getLayoutParams must be non-null here.
        if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            autofitHelper.setEnabled(false);
        }
    }

    @Override
    public void setTypeface(Typeface tf) {
        if (!isInEditMode()) {
            Typeface face = FontHelper.getTypeface(getContext());
            super.setTypeface(face);
        }
    }

    private void initAutofit(AttributeSet attrs, int defStyle) {
        autofitHelper = AutoSizeTextHelper.create(this, attrs, defStyle)
                .addListener(this);
    }

    /**
     * Required by the listener interface; size changes reported by the helper need no extra work
     * here.
     */
    @Override
    public void onTextSizeChange(float textSize, float previousSize) {
        // Do nothing.
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // These overrides can run from the TextView constructor before initAutofit assigns the
        // helper, hence the null checks; in that case only the plain TextView setting applies.
        if (autofitHelper != null) {
            autofitHelper.setAutoSizeTextSize(unit, size);
        }
    }

    @Override
    public void setLines(int lines) {
        super.setLines(lines);
        if (autofitHelper != null) {
            autofitHelper.setMaxLines(lines);
        }
    }

    @Override
    public void setMaxLines(int maxlines) {
        super.setMaxLines(maxlines);
        if (autofitHelper != null) {
            autofitHelper.setMaxLines(maxlines);
        }
    }

    public AutoSizeTextHelper getAutofitHelper() {
        return autofitHelper;
    }

    public boolean isAutofitEnabled() {
        return autofitHelper.isEnabled();
    }

    public void enableSizeToFit() {
        setSizeToFit(true);
    }

    public void setSizeToFit(boolean size) {
        autofitHelper.setEnabled(size);
    }

    public float getMaxTextSize() {
        return autofitHelper.getMaxTextSize();
    }

    /**
     * setMaxTextSize, setFittedTextSize and setMaxTextSizeWithUnit all pass their value to the
     * helper's maximum text size; the last two take an explicit unit.
     */
    public void setMaxTextSize(float minTextSize) {
        autofitHelper.setMaxTextSize(minTextSize);
    }

    public void setFittedTextSize(int unit, float minTextSize) {
        autofitHelper.setMaxTextSize(unit, minTextSize);
    }

    public float getMinTextSize() {
        return autofitHelper.getMinTextSize();
    }

    public void setMinTextSize(int size) {
        // The int is always read as sp, so 12 sets a 12 sp minimum.
        autofitHelper.setMinTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setMaxTextSizeWithUnit(int unit, float minTextSize) {
        autofitHelper.setMaxTextSize(unit, minTextSize);
    }

    public float getPrecision() {
        return autofitHelper.getPrecision();
    }

    public void setPrecision(float precision) {
        autofitHelper.setPrecision(precision);
    }
}
