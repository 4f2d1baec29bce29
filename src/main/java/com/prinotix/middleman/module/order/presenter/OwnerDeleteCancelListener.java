/*
 * Handles the "no" button of the owner delete confirmation by closing the two-button dialog,
 * leaving the owner untouched.
 */
package com.prinotix.middleman.module.order.presenter;

import android.view.View;

class OwnerDeleteCancelListener implements View.OnClickListener{

    final OwnerDeleteClickListener parentListener;

    OwnerDeleteCancelListener(OwnerDeleteClickListener parent) {
        this.parentListener = parent;
    }

    @Override
    public void onClick(View v) {
        parentListener.activity.twoButtonDialog.dismiss();
    }
}
