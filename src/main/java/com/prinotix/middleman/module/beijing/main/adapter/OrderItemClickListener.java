/*
 * Click handler for one order row. It passes the order's list index, fixed when the row was bound,
 * to its adapter's OnOrderItemClickListener.
 */
package com.prinotix.middleman.module.beijing.main.adapter;

import android.view.View;

class OrderItemClickListener implements View.OnClickListener {
    final MainOrderListAdapter adapter;
    private final int position;

    OrderItemClickListener(MainOrderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(position);
    }
}
