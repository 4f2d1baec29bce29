/*
 * Cancel button of the password dialog: it dismisses the dialog and clears the activity's field so
 * the next forgot tap builds a new dialog.
 */
package com.prinotix.middleman.module.mine.presenter;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final ChangeGesturesPwdActivity activity;

    DismissDialogListener(ChangeGesturesPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.verifyDialog.dismiss();
        activity.verifyDialog = null;
    }
}
