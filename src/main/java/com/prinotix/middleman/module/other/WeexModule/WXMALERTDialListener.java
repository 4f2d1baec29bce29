/*
 * Right button of the state dialog. It opens the system dialer prefilled with the given phone
 * number, or a fixed fallback number when that is empty, then dismisses the dialog and clears its
 * field.
 */
package com.prinotix.middleman.module.other.WeexModule;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bradania.library.ApplicationHolder;
import com.bradania.library.core.common.util.StringUtils;

class WXMALERTDialListener implements View.OnClickListener {
    final WXMALERTUtils utils;
    final String phoneNumber;

    WXMALERTDialListener(WXMALERTUtils utils, String phoneNumber) {
        this.utils = utils;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(View v) {
        Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (StringUtils.isEmpty(phoneNumber)? "4000000000": phoneNumber) + ""));
        // This flag is needed because the activity is started from the application context, which
        // is not an activity.
        call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationHolder.getContext().startActivity(call);

        utils.lftStateDialog.dismiss();
        utils.lftStateDialog = null;
    }
}
