/*
 * Opens the business-track screen for the adapter's current order, passing its fund id and serial
 * number.
 */
package com.prinotix.middleman.module.order.adapter.detail;

import android.view.View;

import com.prinotix.middleman.module.order.presenter.BusinessTrackActivity;

class TopViewClickListener implements View.OnClickListener {

    final OrderDetailTopViewAdapter adapter;

    TopViewClickListener(OrderDetailTopViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // orderDetails is read on each click, so replacing the order on the adapter takes effect
        // without a new listener.
        BusinessTrackActivity.start(adapter.activity, BusinessTrackActivity.class, adapter.orderDetails.getFundId(), adapter.orderDetails.getSerialNo());
    }
}
