/*
 * Click handler for the root warning dialog: it closes the dialog and commits false under
 * "show_root_waring", which LoginActivity.showRootWarning reads, so the warning is not shown
 * again.
 */
package com.prinotix.middleman.module.presenter;

import android.view.View;

import com.prinotix.base.ui.dialog.LftOneButtonDialog;
import com.bradania.library.storage.PrefsManager;

class RootWarningClickListener implements View.OnClickListener {
    final LoginActivity activity;
    final LftOneButtonDialog dialog;

    RootWarningClickListener(LoginActivity activity, LftOneButtonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        PrefsManager.getInstance().commitBoolean("show_root_waring", false);
    }
}
