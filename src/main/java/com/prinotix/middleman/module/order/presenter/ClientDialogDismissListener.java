/*
 * Dismisses the client editor's one-button dialog, doing exactly what ClientDialogCloseListener
 * does and touching no other state.
 */
package com.prinotix.middleman.module.order.presenter;

import android.view.View;

class ClientDialogDismissListener implements View.OnClickListener {


    final EditOrAddClientInfoActivity activity;

    ClientDialogDismissListener(EditOrAddClientInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.oneButtonDialog.dismiss();
    }
}
