/*
 * Left button of the state dialog. It dismisses the dialog and clears the field so a later alert
 * call builds a fresh one.
 */
package com.prinotix.middleman.module.other.WeexModule;

import android.view.View;

class WXMALERTStateDismissListener implements View.OnClickListener {
    final WXMALERTUtils utils;

    WXMALERTStateDismissListener(WXMALERTUtils utils) {
        this.utils = utils;
    }

    @Override
    public void onClick(View v) {
        utils.lftStateDialog.dismiss();
        utils.lftStateDialog = null;
    }
}
