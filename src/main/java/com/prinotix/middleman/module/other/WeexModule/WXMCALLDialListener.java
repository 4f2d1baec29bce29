/*
 * Call button of the call dialog. It opens the dialer with the number, or with the same fixed
 * number the dialog shows when the number is empty, then dismisses and clears the dialog.
 */
package com.prinotix.middleman.module.other.WeexModule;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bradania.library.ApplicationHolder;
import com.bradania.library.core.common.util.StringUtils;

class WXMCALLDialListener implements View.OnClickListener {
    final WXMCALLUtils utils;
    final String phoneNumber;

    WXMCALLDialListener(WXMCALLUtils utils, String phoneNumber) {
        this.utils = utils;
        this.phoneNumber = phoneNumber;
    }
    @Override
    public void onClick(View v) {
        Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse( StringUtils.isEmpty(phoneNumber)? "tel:4000000000": "tel:" + phoneNumber));
        // This flag is needed because the activity is started through the application context
        // rather than an activity.
        call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationHolder.getContext().startActivity(call);


        utils.lftCallDialog.dismiss();
        utils.lftCallDialog = null;
    }
}
