package com.prinotix.middleman.module.main.adapter;

import android.view.View;

import com.prinotix.middleman.module.main.bean.MainDataResponseBean;

/**
 * Flips an order row's selection. The current state comes from the clicked view's Boolean tag,
 * which must already be set because a null tag throws on unboxing. The negated state is passed to
 * the adapter's updateInfo together with the row holder and the case.
 */
class OrderItemSelectListener implements View.OnClickListener {

    final OrderItemAdapter adapter;
    final OrderItemAdapter.OrderItemViewHolder holder;
    final MainDataResponseBean.CaseDetailBean bean;

    OrderItemSelectListener(OrderItemAdapter adapter, OrderItemAdapter.OrderItemViewHolder holder, MainDataResponseBean.CaseDetailBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        adapter.updateInfo(holder, bean, !((Boolean) v.getTag()));
    }
}
