/*
 * Handles taps on the first three top-row buttons of an order with five or more operators, passing
 * the key tag and the order's serial number to OrderActions.handleAction.
 */
package com.prinotix.middleman.module.adapter;

import android.view.View;

import com.prinotix.middleman.module.bean.OrderListResponse;
import com.prinotix.middleman.module.order.actions.OrderActions;

class OrderListSecondButtonListener implements View.OnClickListener {

    final OrderListAdapter adapter;
    final OrderListResponse.PageListBean bean;

    OrderListSecondButtonListener(OrderListAdapter adapter, OrderListResponse.PageListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        OrderActions.handleAction(adapter.activity, (String) v.getTag(), bean.getSerialNo());
    }
}
