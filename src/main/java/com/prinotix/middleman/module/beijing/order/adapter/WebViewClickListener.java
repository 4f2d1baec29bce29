/*
 * Click handler that, when the head adapter allows clicks, logs a statistics event and opens the
 * web view screen with the adapter's button text.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.view.View;

import com.prinotix.base.component.activity.presenter.BaseWebViewActivity;
import com.prinotix.base.util.StatsReporter;

class WebViewClickListener implements View.OnClickListener {

    final OrderDetailHeadAdapter headAdapter;

    WebViewClickListener(OrderDetailHeadAdapter headAdapter) {
        this.headAdapter = headAdapter;
    }

    @Override
    public void onClick(View view) {
        if (headAdapter.isClickAllowed()) {
            StatsReporter.reportEvent("DingdanDetail_Yewugenzong");
            // The button text is read from the adapter at click time.
            BaseWebViewActivity.start(headAdapter.activity, headAdapter.buttonText);
        }
    }
}
