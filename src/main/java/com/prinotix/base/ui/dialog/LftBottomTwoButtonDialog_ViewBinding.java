/*
 * Binds LftBottomTwoButtonDialog's three row views by id under a source view, by default the
 * dialog's decor view, and releases them on unbind. A second unbind throws IllegalStateException.
 */
package com.prinotix.base.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.base.R2;
import com.prinotix.base.ui.CustomFontTextView1;

public class LftBottomTwoButtonDialog_ViewBinding implements Unbinder {
    private LftBottomTwoButtonDialog target;

    @UiThread
    public LftBottomTwoButtonDialog_ViewBinding(LftBottomTwoButtonDialog target) {
        // Requires the content view to be set, since lookups search the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LftBottomTwoButtonDialog_ViewBinding(LftBottomTwoButtonDialog target, View source) {
        this.target = target;

        // Each id must resolve to a CustomFontTextView1, or binding fails with an exception naming
        // the field.
        target.tvOne = Utils.findRequiredViewAsType(source, R2.id.tv_one, "field 'tvOne'", CustomFontTextView1.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R2.id.tv_two, "field 'tvTwo'", CustomFontTextView1.class);
        target.tvThree = Utils.findRequiredViewAsType(source, R2.id.tv_three, "field 'tvThree'", CustomFontTextView1.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LftBottomTwoButtonDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target first marks this binding as used before the fields are nulled.
        this.target = null;

        target.tvOne = null;
        target.tvTwo = null;
        target.tvThree = null;
    }
}
