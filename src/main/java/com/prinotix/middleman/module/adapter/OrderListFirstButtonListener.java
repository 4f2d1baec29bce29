/*
 * Handles a tap on a top-row button when an order has fewer than five operators, passing the
 * button's key tag and the order's serial number to OrderActions.handleAction.
 */
package com.prinotix.middleman.module.adapter;

import android.view.View;

import com.prinotix.middleman.module.bean.OrderListResponse;
import com.prinotix.middleman.module.order.actions.OrderActions;

class OrderListFirstButtonListener implements View.OnClickListener {

    final OrderListAdapter adapter;
    final OrderListResponse.PageListBean bean;

    OrderListFirstButtonListener(OrderListAdapter adapter, OrderListResponse.PageListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        OrderActions.handleAction(adapter.activity, (String) v.getTag(), bean.getSerialNo());
    }
}
