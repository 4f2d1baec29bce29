/*
 * Confirm button of the cancel dialog. It reports to the page's script through the callback with
 * an empty string, then dismisses the dialog.
 */
package com.prinotix.middleman.module.other.WeexModule;

import android.view.View;

import com.taobao.weex.bridge.JSCallback;

class WXMALERTCancelConfirmListener implements View.OnClickListener {
    final WXMALERTUtils utils;
    final JSCallback callback;

    WXMALERTCancelConfirmListener(WXMALERTUtils utils, JSCallback callback) {
        this.utils = utils;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.invoke("");

        utils.lftCancelDialog.dismiss();
        // Clearing the field lets the next cancel request build a new dialog.
        utils.lftCancelDialog = null;
    }
}
