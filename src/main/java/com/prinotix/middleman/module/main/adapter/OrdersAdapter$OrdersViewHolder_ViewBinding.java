/*
 * Fills the orders section holder's only field, listOrder, by finding the RecyclerView with id
 * list_order in the row view. A missing view or a view of the wrong type throws, with the field
 * name in the message. unbind clears both the field and the stored target, so a second unbind
 * throws IllegalStateException.
 */
package com.prinotix.middleman.module.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;

public class OrdersAdapter$OrdersViewHolder_ViewBinding implements Unbinder {
    private OrdersAdapter.OrdersViewHolder target;

    @UiThread
    public OrdersAdapter$OrdersViewHolder_ViewBinding(OrdersAdapter.OrdersViewHolder target, View source) {
        this.target = target;

        target.listOrder = Utils.findRequiredViewAsType(source, R.id.list_order, "field 'listOrder'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrdersAdapter.OrdersViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listOrder = null;
    }
}
