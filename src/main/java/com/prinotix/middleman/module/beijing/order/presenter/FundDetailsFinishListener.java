/*
 * Click handler that finishes the FundDetailsActivity given at construction, so any view it is
 * attached to closes that screen when clicked.
 */
package com.prinotix.middleman.module.beijing.order.presenter;

import android.view.View;

/**
 * @desc: 资金详情业务关闭点击事件
 */
class FundDetailsFinishListener implements View.OnClickListener {

    final FundDetailsActivity activity;

    FundDetailsFinishListener(FundDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
