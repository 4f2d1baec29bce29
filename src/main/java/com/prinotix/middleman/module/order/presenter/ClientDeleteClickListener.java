/*
 * Asks for confirmation before a client is deleted. It fills the activity's two-button dialog with
 * the question and wires "no" to ClientDeleteCancelListener and "yes" to
 * ClientDeleteConfirmListener.
 */
package com.prinotix.middleman.module.order.presenter;

import android.view.View;

class ClientDeleteClickListener implements View.OnClickListener{


    final EditOrAddClientInfoActivity activity;

    ClientDeleteClickListener(EditOrAddClientInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.twoButtonDialog.setContent("确认删除吗？");
        activity.twoButtonDialog.setLeftButton("否", new ClientDeleteCancelListener(this));
        activity.twoButtonDialog.setRightButton("是", new ClientDeleteConfirmListener(this));
        activity.twoButtonDialog.show();
    }
}
