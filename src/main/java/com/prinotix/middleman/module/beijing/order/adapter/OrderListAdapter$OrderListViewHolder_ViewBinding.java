/*
 * Looks up the five views of an order-list row by ID and assigns them to the matching
 * OrderListViewHolder fields, then clears them again on unbind. The constructor has to run once
 * per holder before any of those fields is read. unbind may be called only once, because it drops
 * its target reference and a second call throws.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;

public class OrderListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields get filled in. unbind sets it to null, and that null is what marks
     * the binding as cleared.
     */
    private OrderListAdapter.OrderListViewHolder target;

    @UiThread
    public OrderListAdapter$OrderListViewHolder_ViewBinding(OrderListAdapter.OrderListViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the ID is missing from the
        // inflated row or the view found there has another type.
        target.txtFundStatus = Utils.findRequiredViewAsType(source, R.id.txt_fund_status, "field 'txtFundStatus'", CustomFontTextView1.class);
        target.txtOrderAddress = Utils.findRequiredViewAsType(source, R.id.txt_order_address, "field 'txtOrderAddress'", CustomFontTextView1.class);
        target.txtProtocolNo = Utils.findRequiredViewAsType(source, R.id.txt_protocol_no, "field 'txtProtocolNo'", CustomFontTextView1.class);
        target.txtOrderStartDate = Utils.findRequiredViewAsType(source, R.id.txt_order_start_date, "field 'txtOrderStartDate'", CustomFontTextView1.class);
        target.layoutItemBtn = Utils.findRequiredViewAsType(source, R.id.layout_item_btn, "field 'layoutItemBtn'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderListAdapter.OrderListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.txtFundStatus = null;
        target.txtOrderAddress = null;
        target.txtProtocolNo = null;
        target.txtOrderStartDate = null;
        target.layoutItemBtn = null;

        this.target = null;
    }
}
