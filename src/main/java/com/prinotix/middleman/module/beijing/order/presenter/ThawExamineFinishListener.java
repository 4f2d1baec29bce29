/*
 * Click handler that closes the ThawExamineActivity it was constructed with by calling finish,
 * whichever view it is set on.
 */
package com.prinotix.middleman.module.beijing.order.presenter;

import android.view.View;

/**
 * @desc: 解冻审核关闭点击事件
 */
class ThawExamineFinishListener implements View.OnClickListener {

    final ThawExamineActivity activity;

    ThawExamineFinishListener(ThawExamineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
