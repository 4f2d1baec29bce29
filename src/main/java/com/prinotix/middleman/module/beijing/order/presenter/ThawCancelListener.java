/*
 * Click handler that only dismisses the LftTwoButtonDialog given at construction, so the
 * ThawExamineActivity stays open and nothing further happens after the click.
 */
package com.prinotix.middleman.module.beijing.order.presenter;

import android.view.View;

import com.prinotix.base.ui.dialog.LftTwoButtonDialog;

/**
 * @desc: 解冻审核取消按钮点击事件
 */
class ThawCancelListener implements View.OnClickListener {

    final ThawExamineActivity activity;
    final LftTwoButtonDialog dialog;

    ThawCancelListener(ThawExamineActivity activity, LftTwoButtonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View viewConfirm) {
        dialog.dismiss();
    }

}
