/*
 * Click handler for an order row that passes the row position, the order's getBargNo value and its
 * fund status to the list adapter's listener.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.view.View;

import com.prinotix.middleman.module.beijing.order.bean.OrderListResponseBean;

class OrderListClickListener implements View.OnClickListener {

    final OrderListAdapter listAdapter;
    final int position;
    final OrderListResponseBean.OrderList order;

    OrderListClickListener(OrderListAdapter listAdapter, int position, OrderListResponseBean.OrderList order) {
        this.listAdapter = listAdapter;
        this.position = position;
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        // The listener is read without a null check, so it must be set before any row is clicked.
        listAdapter.listener.onButtonClick(position, order.getBargNo(),order.getFundStatus());
    }
}
