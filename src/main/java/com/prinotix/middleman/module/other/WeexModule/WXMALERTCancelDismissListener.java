/*
 * Closes the cancel dialog without calling back to the page, and clears the field so a later
 * request can show a new one.
 */
package com.prinotix.middleman.module.other.WeexModule;

import android.view.View;

class WXMALERTCancelDismissListener implements View.OnClickListener {
    final WXMALERTUtils utils;

    WXMALERTCancelDismissListener(WXMALERTUtils utils) {
        this.utils = utils;
    }

    @Override
    public void onClick(View v) {
        utils.lftCancelDialog.dismiss();
        utils.lftCancelDialog = null;
    }
}
