/*
 * Click handler that, when the head adapter allows clicks, logs a statistics event and opens the
 * fund details screen for the adapter's order.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.view.View;

import com.prinotix.base.util.StatsReporter;
import com.prinotix.middleman.module.beijing.order.presenter.FundDetailsActivity;

class FundDetailsClickListener2 implements View.OnClickListener {

    final OrderDetailHeadAdapter headAdapter;

    FundDetailsClickListener2(OrderDetailHeadAdapter headAdapter) {
        this.headAdapter = headAdapter;
    }

    @Override
    public void onClick(View view) {
        if (headAdapter.isClickAllowed()) {
            StatsReporter.reportEvent("DingdanDetail_Zijinxiangqing");
            // The order number and subtitle are read from the adapter at click time, so later
            // changes to those fields are picked up.
            FundDetailsActivity.start(headAdapter.activity, headAdapter.orderNo, headAdapter.subtitle);
        }
    }
}
