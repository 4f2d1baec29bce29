/*
 * Extends SwitchCompat with an overload that wraps a SwitchButton listener inside a CompoundButton
 * one, so the callback receives the typed button. The inherited setter still works. Both setters
 * fill the same single listener slot, so the most recent call replaces any earlier listener of
 * either kind.
 */
package com.prinotix.base.ui.view;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * On/off switch. Takes CompoundButton listeners as well as its own, which are handed the
 * SwitchButton.
 */
public class SwitchButton extends SwitchCompat {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton buttonView, boolean isChecked);
    }

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCheckedChangeListener(final OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // SwitchButton.this is the same object as buttonView, so passing it saves the
                // listener a cast.
                listener.onCheckedChanged(SwitchButton.this, isChecked);
            }
        });
    }
}
