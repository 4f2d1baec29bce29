/*
 * Opens the order details screen for one fund row when it is clicked, taking the context and order
 * type from the owning OrderSubInfoAdapter and the fund id from the row's bean.
 */
package com.prinotix.middleman.module.main.adapter;

import android.view.View;

import com.prinotix.middleman.module.main.bean.MainDataResponseBean;
import com.prinotix.middleman.module.order.presenter.OrderDetailsActivity;

class FundDetailClickListener implements View.OnClickListener {
    final OrderSubInfoAdapter adapter;
    final MainDataResponseBean.FundDetailBean bean;

    FundDetailClickListener(OrderSubInfoAdapter adapter, MainDataResponseBean.FundDetailBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        OrderDetailsActivity.start(adapter.context, OrderDetailsActivity.class,
                bean.getFundId(), adapter.orderType);
    }
}
