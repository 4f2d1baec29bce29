/*
 * Toggles the more-action popup for an order row. If the adapter already holds a popup, the click
 * dismisses it when it is showing and drops the reference. Otherwise it asks the adapter to show a
 * popup for this case, anchored to the row's more icon.
 */
package com.prinotix.middleman.module.main.adapter;

import android.view.View;

import com.prinotix.middleman.module.main.bean.MainDataResponseBean;

class OrderItemMoreClickListener implements View.OnClickListener {

    final OrderItemAdapter adapter;
    final OrderItemAdapter.OrderItemViewHolder holder;
    final MainDataResponseBean.CaseDetailBean bean;

    OrderItemMoreClickListener(OrderItemAdapter adapter, OrderItemAdapter.OrderItemViewHolder holder, MainDataResponseBean.CaseDetailBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.popup != null) {
            if (adapter.popup.isShowing()) {
                adapter.popup.dismiss();
            }
            // The reference is cleared even when the popup wasn't showing, so the next tap opens a
            // new popup instead of taking this branch again.
            adapter.popup = null;
        } else {
            adapter.showMoreAction(holder.imgMoreAction, bean);
        }
    }
}
