/*
 * Looks up the key text, the value text and the bottom spacer of one protocol-info row by ID and
 * assigns them to ThawExamineProtocolInfoAdapter.ListViewHolder. unbind sets all three and its own
 * target to null.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;

public class ThawExamineProtocolInfoAdapter$ListViewHolder_ViewBinding implements Unbinder {
    private ThawExamineProtocolInfoAdapter.ListViewHolder target;

    @UiThread
    public ThawExamineProtocolInfoAdapter$ListViewHolder_ViewBinding(ThawExamineProtocolInfoAdapter.ListViewHolder target, View source) {
        this.target = target;

        target.txtLeftValue = Utils.findRequiredViewAsType(source, R.id.txt_left_value, "field 'txtLeftValue'", CustomFontTextView1.class);
        target.txtRightValue = Utils.findRequiredViewAsType(source, R.id.txt_right_value, "field 'txtRightValue'", CustomFontTextView1.class);
        // The spacer is bound as a plain View because the adapter only toggles its visibility.
        target.viewBottomLayout = Utils.findRequiredView(source, R.id.view_bottom_layout, "field 'viewBottomLayout'");
    }

    @CallSuper
    @Override
    public void unbind() {
        ThawExamineProtocolInfoAdapter.ListViewHolder target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.txtLeftValue = null;
        target.txtRightValue = null;
        target.viewBottomLayout = null;

        this.target = null;
    }
}
