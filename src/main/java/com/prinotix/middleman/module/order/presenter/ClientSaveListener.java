/*
 * Saves the edited client by finishing the editor through finishWithResult(true), the same exit
 * ClientDeleteConfirmListener takes after flagging a deletion.
 */
package com.prinotix.middleman.module.order.presenter;

import android.view.View;

class ClientSaveListener implements View.OnClickListener {

    final EditOrAddClientInfoActivity activity;

    ClientSaveListener(EditOrAddClientInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishWithResult(true);
    }
}
