/*
 * Confirm handler for the one-button notice on the protocol screen: it closes the dialog, stores
 * false under "show_root_waring" in preferences, then starts login.
 */
package com.prinotix.middleman.module.order.presenter;

import android.view.View;

import com.prinotix.base.ui.dialog.LftOneButtonDialog;
import com.bradania.library.storage.PrefsManager;

class ProtocolDialogConfirmListener implements View.OnClickListener {
    final OauthCreateProtocolActivity1 activity;
    final LftOneButtonDialog dialog;

    ProtocolDialogConfirmListener(OauthCreateProtocolActivity1 activity, LftOneButtonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        PrefsManager.getInstance().commitBoolean("show_root_waring", false);
        // Login starts only after the dialog is dismissed and the preference is written.
        activity.startLogin();
    }
}
