/*
 * Confirms an owner deletion. It closes the dialog, flags the activity's gatListBean as deleted,
 * then calls saveAndFinish(true), the same path OwnerSaveListener uses.
 */
package com.prinotix.middleman.module.order.presenter;

import android.view.View;

class OwnerDeleteConfirmListener implements View.OnClickListener {

    final OwnerDeleteClickListener parentListener;


    OwnerDeleteConfirmListener(OwnerDeleteClickListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onClick(View v) {
        parentListener.activity.twoButtonDialog.dismiss();
        // Set before the save so that the save carries the deletion.
        parentListener.activity.gatListBean.setDelete(true);
        parentListener.activity.saveAndFinish(true);
    }
}
