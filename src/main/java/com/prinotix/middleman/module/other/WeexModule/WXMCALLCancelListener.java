/*
 * Cancel button of the call dialog. It dismisses the dialog without dialing and clears the field
 * so the next call request shows a new dialog.
 */
package com.prinotix.middleman.module.other.WeexModule;

import android.view.View;

 class WXMCALLCancelListener implements View.OnClickListener {
     final WXMCALLUtils utils;

     WXMCALLCancelListener(WXMCALLUtils utils) {
         this.utils = utils;
     }

    @Override
    public void onClick(View v) {
        utils.lftCallDialog.dismiss();
        utils.lftCallDialog = null;
    }
}
