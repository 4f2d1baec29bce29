/*
 * Click handler that opens the attachment upload screen for the payment request's serial number,
 * then dismisses the attachment dialog.
 */
package com.prinotix.middleman.module.order.presenter;

import android.view.View;

class PayRequestUploadClickListener implements View.OnClickListener {

    final PayRequestActivity activity;

    PayRequestUploadClickListener(PayRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UploadAttachMentActivity.start(activity.activity, activity.serialNo);
        activity.attachDialog.dismiss();
    }
}
