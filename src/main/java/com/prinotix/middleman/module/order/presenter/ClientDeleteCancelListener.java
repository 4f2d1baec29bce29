/*
 * Handles the "no" button of the client delete confirmation by closing the two-button dialog,
 * leaving the client untouched.
 */
package com.prinotix.middleman.module.order.presenter;

import android.view.View;

class ClientDeleteCancelListener implements View.OnClickListener{

    final ClientDeleteClickListener parentListener;

    ClientDeleteCancelListener(ClientDeleteClickListener parent) {
        this.parentListener = parent;
    }

    @Override
    public void onClick(View v) {
        parentListener.activity.twoButtonDialog.dismiss();
    }
}
