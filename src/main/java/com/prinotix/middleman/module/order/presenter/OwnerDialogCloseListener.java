/*
 * Closes the owner editor's one-button dialog when its button is pressed; nothing else on the
 * screen changes.
 */
package com.prinotix.middleman.module.order.presenter;

import android.view.View;

class OwnerDialogCloseListener implements View.OnClickListener {

    final EditOrAddOwnerInfoActivity activity;

    OwnerDialogCloseListener(EditOrAddOwnerInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.oneButtonDialog.dismiss();
    }
}
