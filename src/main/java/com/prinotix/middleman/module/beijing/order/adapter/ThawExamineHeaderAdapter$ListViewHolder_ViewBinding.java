/*
 * Looks up the two text views, the bottom divider and the clickable container of a header row by
 * ID and assigns them to ThawExamineHeaderAdapter.ListViewHolder. unbind sets all four back to
 * null.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;

public class ThawExamineHeaderAdapter$ListViewHolder_ViewBinding implements Unbinder {
    private ThawExamineHeaderAdapter.ListViewHolder target;

    @UiThread
    public ThawExamineHeaderAdapter$ListViewHolder_ViewBinding(ThawExamineHeaderAdapter.ListViewHolder target, View source) {
        this.target = target;

        target.txtItemLeft = Utils.findRequiredViewAsType(source, R.id.txt_item_left, "field 'txtItemLeft'", CustomFontTextView1.class);
        target.txtItemRight = Utils.findRequiredViewAsType(source, R.id.txt_item_right, "field 'txtItemRight'", CustomFontTextView1.class);
        // The divider is bound as a plain View because the adapter only changes its visibility.
        target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
        target.relayoutItemBtn = Utils.findRequiredViewAsType(source, R.id.relayout_item_btn, "field 'relayoutItemBtn'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ThawExamineHeaderAdapter.ListViewHolder target = this.target;
        // After a first unbind the target is null, so any further call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.txtItemLeft = null;
        target.txtItemRight = null;
        target.viewBottomLine = null;
        target.relayoutItemBtn = null;

        // Dropping the target marks the binding as cleared and stops this object from referencing
        // the holder.
        this.target = null;
    }
}
