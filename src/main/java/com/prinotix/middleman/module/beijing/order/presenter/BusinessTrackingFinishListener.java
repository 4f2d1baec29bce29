/*
 * Click handler that ends the BusinessTrackingActivity passed to its constructor by calling finish
 * on it, whichever view it is set on.
 */
package com.prinotix.middleman.module.beijing.order.presenter;

import android.view.View;

/**
 * @desc: 业务追踪关闭点击事件
 */
class BusinessTrackingFinishListener implements View.OnClickListener {

    final BusinessTrackingActivity activity;

    BusinessTrackingFinishListener(BusinessTrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
