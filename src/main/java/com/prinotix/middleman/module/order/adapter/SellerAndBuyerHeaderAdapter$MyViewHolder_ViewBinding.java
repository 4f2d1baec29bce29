/*
 * Puts the header row holder's colored strip and description text into its two fields by view id,
 * and nulls them again in unbind. ButterKnife.bind in the holder's constructor reaches this
 * constructor, so lookups run once per created holder, not on every bind.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;

public class SellerAndBuyerHeaderAdapter$MyViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public SellerAndBuyerHeaderAdapter$MyViewHolder_ViewBinding(SellerAndBuyerHeaderAdapter.MyViewHolder myViewHolder, View view) {
        this.target = myViewHolder;
        // Throws IllegalStateException naming the field if the row has no view with this id.
        myViewHolder.viewLeftBg = Utils.findRequiredView(view, R.id.view_left_bg, "field 'viewLeftBg'");
        myViewHolder.tvDescribe = Utils.findRequiredViewAsType(view, R.id.tv_describe, "field 'tvDescribe'", CustomFontTextView1.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SellerAndBuyerHeaderAdapter.MyViewHolder your = this.target;
        if (your == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        your.viewLeftBg = null;
        your.tvDescribe = null;
    }

    private SellerAndBuyerHeaderAdapter.MyViewHolder target;
}
