/*
 * Confirm handler for a LftTwoButtonDialog: it dismisses the dialog first, reports the statistics
 * event shown below, and only then calls requestThaw on the ThawExamineActivity, so the request
 * always starts after the dialog has closed.
 */
package com.prinotix.middleman.module.beijing.order.presenter;

import android.view.View;

import com.prinotix.base.ui.dialog.LftTwoButtonDialog;
import com.prinotix.base.util.StatsReporter;

/**
 * @desc: 解冻审核确认按钮点击事件
 */
class ThawConfirmListener implements View.OnClickListener {

    final ThawExamineActivity activity;
    final LftTwoButtonDialog dialog;

    ThawConfirmListener(ThawExamineActivity activity, LftTwoButtonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View viewConfirm) {

        dialog.dismiss();

        // 解冻审核--确定
        StatsReporter.reportEvent("Jiedongshenhe_Queren");

        activity.requestThaw();

    }

}
