/*
 * Saves the edited owner through saveAndFinish(true), the same call OwnerDeleteConfirmListener
 * makes after flagging a deletion.
 */
package com.prinotix.middleman.module.order.presenter;

import android.view.View;

class OwnerSaveListener implements View.OnClickListener {

    final EditOrAddOwnerInfoActivity activity;

    OwnerSaveListener(EditOrAddOwnerInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveAndFinish(true);
    }
}
