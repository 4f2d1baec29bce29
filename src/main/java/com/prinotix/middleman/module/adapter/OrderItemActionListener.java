/*
 * Passes a fund row's button click to the adapter's item listener. It sends the button's tag as
 * the action key, plus that row's fund id and type and the page's serial number.
 */
package com.prinotix.middleman.module.adapter;

import android.view.View;

class OrderItemActionListener implements View.OnClickListener {

    final OrderItemListAdapter adapter;
    final int position;

    OrderItemActionListener(OrderItemListAdapter orderItemListAdapter, int position) {
        this.adapter = orderItemListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The clicked view's tag must be a String, or the cast throws.
        adapter.itemListener.onSubmit((String) v.getTag(),
                adapter.fundItems.get(position).getFundId(),
                adapter.fundItems.get(position).getFundType(),
                adapter.selectedPage.getSerialNo());
    }
}
