/*
 * Opens the order details screen for the tapped fund row, passing its fund id and the serial
 * number of the page the adapter shows.
 */
package com.prinotix.middleman.module.adapter;

import android.view.View;

import com.prinotix.middleman.module.order.presenter.OrderDetailsActivity;
import com.bradania.library.ApplicationHolder;

class OrderItemDetailListener implements View.OnClickListener {

    final OrderItemListAdapter adapter;
    final int position;

    OrderItemDetailListener(OrderItemListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The screen is started from the application context rather than from an activity.
        OrderDetailsActivity.start(ApplicationHolder.getContext(), OrderDetailsActivity.class,
                adapter.fundItems.get(position).getFundId(),
                adapter.selectedPage.getSerialNo());
    }
}
