/*
 * Puts the two-button adapter's left and right text views into its row holder by view id, and
 * nulls them in unbind so the holder stops referencing the row's views.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;

public class SellerAndBuyerTwoButtonAdapter$MyViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public SellerAndBuyerTwoButtonAdapter$MyViewHolder_ViewBinding(SellerAndBuyerTwoButtonAdapter.MyViewHolder myViewHolder, View view) {
        this.target = myViewHolder;
        // Throws IllegalStateException naming the field when the id is absent or the view is not a
        // CustomFontTextView1.
        myViewHolder.tvLeftButton = Utils.findRequiredViewAsType(view, R.id.tv_left_button, "field 'tvLeftButton'", CustomFontTextView1.class);
        myViewHolder.tvRightButton = Utils.findRequiredViewAsType(view, R.id.tv_right_button, "field 'tvRightButton'", CustomFontTextView1.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SellerAndBuyerTwoButtonAdapter.MyViewHolder your = this.target;
        // The first unbind nulls the target, so any second call lands here.
        if (your == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        your.tvLeftButton = null;
        your.tvRightButton = null;
    }

    private SellerAndBuyerTwoButtonAdapter.MyViewHolder target;
}
