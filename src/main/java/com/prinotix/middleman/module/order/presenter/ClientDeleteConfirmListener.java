/*
 * Confirms a client deletion. It closes the dialog, flags the activity's payListBean as deleted,
 * then leaves through finishWithResult(true), the same exit a normal save uses.
 */
package com.prinotix.middleman.module.order.presenter;

import android.view.View;

class ClientDeleteConfirmListener implements View.OnClickListener {

    final ClientDeleteClickListener parentListener;


    ClientDeleteConfirmListener(ClientDeleteClickListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onClick(View v) {
        parentListener.activity.twoButtonDialog.dismiss();
        // Set before the save so that the save carries the deletion.
        parentListener.activity.payListBean.setDelete(true);
        parentListener.activity.finishWithResult(true);
    }
}
