/*
 * Fills an order row holder's view fields by looking each one up by id in the row view, and clears
 * them again on unbind. The holder is held only between construction and unbind.
 */
package com.prinotix.middleman.module.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;

public class OrderListAdapter$OrderViewHolder_ViewBinding implements Unbinder {

    private OrderListAdapter.OrderViewHolder target;

    @UiThread
    public OrderListAdapter$OrderViewHolder_ViewBinding(OrderListAdapter.OrderViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is absent from the layout or the view has a
        // different type. The quoted field name goes into that error message.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.rlayoutOrderStatus = Utils.findRequiredViewAsType(source, R.id.rlayout_order_status, "field 'rlayoutOrderStatus'", RelativeLayout.class);
        target.rlayoutOrderExpand = Utils.findRequiredViewAsType(source, R.id.rlayout_order_expand, "field 'rlayoutOrderExpand'", RelativeLayout.class);
        target.txtOrderAddress = Utils.findRequiredViewAsType(source, R.id.txt_order_address, "field 'txtOrderAddress'", CustomFontTextView1.class);
        target.txtDiabetesNumberLabel = Utils.findRequiredViewAsType(source, R.id.txt_diabetes_number_label, "field 'txtDiabetesNumberLabel'", CustomFontTextView1.class);
        target.txtDiabetesNumber = Utils.findRequiredViewAsType(source, R.id.txt_diabetes_number, "field 'txtDiabetesNumber'", CustomFontTextView1.class);
        target.imageArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imageArrow'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderListAdapter.OrderViewHolder target = this.target;
        // A second unbind fails here instead of silently nulling fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so this instance cannot be reused once unbinding
        // starts.
        this.target = null;

        // Every field set in the constructor is nulled, so the holder keeps no view references.
        target.recycler = null;
        target.rlayoutOrderStatus = null;
        target.rlayoutOrderExpand = null;
        target.txtOrderAddress = null;
        target.txtDiabetesNumberLabel = null;
        target.txtDiabetesNumber = null;
        target.imageArrow = null;
    }
}
