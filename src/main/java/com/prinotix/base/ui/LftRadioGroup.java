/*
 * RadioGroup whose check(id) checks the matching RadioButton directly and leaves updating the
 * group's selection to that button's own state change.
 */
package com.prinotix.base.ui;

import android.content.Context;
import android.support.annotation.IdRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class LftRadioGroup extends RadioGroup {

    public LftRadioGroup(Context context) {
        super(context);
    }

    public LftRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void check(@IdRes int id) {
        View child = findViewById(id);
        // Ids that match no RadioButton are ignored, while View.NO_ID goes to RadioGroup to clear
        // the selection.
        if (child != null && child instanceof RadioButton) {
            ((RadioButton) child).setChecked(true);
        } else if (id == View.NO_ID) {
            super.check(id);
        }
    }
}
