/*
 * Forwards a submit from an order's inner fund list to OrderListAdapter.handleOperation unchanged,
 * so one adapter handles the actions from every row.
 */
package com.prinotix.middleman.module.adapter;

import com.prinotix.middleman.module.order.listener.SubmitCallback;

class OrderActionCallback implements SubmitCallback {

    final OrderListAdapter adapter;

    OrderActionCallback(OrderListAdapter adapter) {
        this.adapter = adapter;

    }

    @Override
    public void onSubmit(String key, String id, String fundType, String serialNo) {
        adapter.handleOperation(key, id, fundType, serialNo);
    }
}
