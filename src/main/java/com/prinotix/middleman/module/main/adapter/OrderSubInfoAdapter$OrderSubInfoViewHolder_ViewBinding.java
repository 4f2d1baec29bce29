/*
 * Fills and releases the five view fields of a sub-info row holder. The constructor finds each
 * view by id in the row's root view, checks its type, and stores it on the holder. The quoted text
 * names the field in the exception thrown when a view is missing or has the wrong type. unbind
 * undoes this, and it works only once.
 */
package com.prinotix.middleman.module.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;

public class OrderSubInfoAdapter$OrderSubInfoViewHolder_ViewBinding implements Unbinder {
    private OrderSubInfoAdapter.OrderSubInfoViewHolder target;

    @UiThread
    public OrderSubInfoAdapter$OrderSubInfoViewHolder_ViewBinding(OrderSubInfoAdapter.OrderSubInfoViewHolder target, View source) {
        this.target = target;

        target.imgOrderSubInfo = Utils.findRequiredViewAsType(source, R.id.img_order_sub_info, "field 'imgOrderSubInfo'", ImageView.class);
        target.txtOrderSubInfoHead = Utils.findRequiredViewAsType(source, R.id.txt_order_sub_info_head, "field 'txtOrderSubInfoHead'", CustomFontTextView.class);
        target.txtOrderSubInfoContent = Utils.findRequiredViewAsType(source, R.id.txt_order_sub_info_content, "field 'txtOrderSubInfoContent'", CustomFontTextView.class);
        target.txtOrderSubInfoTime = Utils.findRequiredViewAsType(source, R.id.txt_order_sub_info_time, "field 'txtOrderSubInfoTime'", CustomFontTextView.class);
        target.llOrderItem = Utils.findRequiredViewAsType(source, R.id.ll_order_item, "field 'llOrderItem'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderSubInfoAdapter.OrderSubInfoViewHolder target = this.target;
        // Clearing target before nulling the fields makes the binding single-use: a second unbind
        // finds null and throws IllegalStateException here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the row's views, so they are no
        // longer reachable through the holder after unbind.
        target.imgOrderSubInfo = null;
        target.txtOrderSubInfoHead = null;
        target.txtOrderSubInfoContent = null;
        target.txtOrderSubInfoTime = null;
        target.llOrderItem = null;
    }
}
