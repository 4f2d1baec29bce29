/*
 * Dismisses the owner editor's one-button dialog, doing exactly what OwnerDialogCloseListener does
 * and touching no other state.
 */
package com.prinotix.middleman.module.order.presenter;

import android.view.View;

class OwnerDialogDismissListener implements View.OnClickListener {


    final EditOrAddOwnerInfoActivity activity;

    OwnerDialogDismissListener(EditOrAddOwnerInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.oneButtonDialog.dismiss();
    }
}
