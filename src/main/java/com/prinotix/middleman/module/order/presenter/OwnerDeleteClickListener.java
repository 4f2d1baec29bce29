/*
 * Asks for confirmation before an owner is deleted. It fills the activity's two-button dialog with
 * the question and wires "no" to OwnerDeleteCancelListener and "yes" to
 * OwnerDeleteConfirmListener.
 */
package com.prinotix.middleman.module.order.presenter;

import android.view.View;

class OwnerDeleteClickListener implements View.OnClickListener{


    final EditOrAddOwnerInfoActivity activity;

    OwnerDeleteClickListener(EditOrAddOwnerInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.twoButtonDialog.setContent("确认删除吗？");
        activity.twoButtonDialog.setLeftButton("否", new OwnerDeleteCancelListener(this));
        activity.twoButtonDialog.setRightButton("是", new OwnerDeleteConfirmListener(this));
        activity.twoButtonDialog.show();
    }
}
