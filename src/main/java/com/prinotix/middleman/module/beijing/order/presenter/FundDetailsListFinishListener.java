/*
 * Click handler that calls finish on the FundDetailsListActivity it was built with, so whichever
 * view uses it closes that list screen.
 */
package com.prinotix.middleman.module.beijing.order.presenter;

import android.view.View;

/**
 * @desc: 资金业务列表关闭点击事件
 */
class FundDetailsListFinishListener implements View.OnClickListener {

    final FundDetailsListActivity activity;

    FundDetailsListFinishListener(FundDetailsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
