/*
 * Flips the order's expand flag from the More / Pack up button and refreshes the whole list, so
 * the rebind shows or hides the extra button row.
 */
package com.prinotix.middleman.module.adapter;

import android.view.View;

import com.prinotix.middleman.module.bean.OrderListResponse;

class OrderExpandToggleListener implements View.OnClickListener {

    final OrderListAdapter adapter;
    final OrderListResponse.PageListBean bean;

    OrderExpandToggleListener(OrderListAdapter adapter, OrderListResponse.PageListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        bean.setExpand(!bean.isExpand());
        adapter.notifyDataSetChanged();
    }
}
