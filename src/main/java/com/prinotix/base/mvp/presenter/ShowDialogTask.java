/*
 * Runs on the main handler to create the activity's loading dialog on first use, then calls its
 * onCancel, which is how BaseLftActivity shows it.
 */
package com.prinotix.base.mvp.presenter;

import com.prinotix.base.ui.dialog.CountedProgressDialog;

class ShowDialogTask implements Runnable {
    final BaseLftActivity activity;

    ShowDialogTask(BaseLftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.loadingDialog == null)
            activity.loadingDialog = new CountedProgressDialog(activity.activity);
        activity.loadingDialog.onCancel();
    }
}
