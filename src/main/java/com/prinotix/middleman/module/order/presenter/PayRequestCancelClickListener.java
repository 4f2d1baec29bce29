/*
 * Click handler that only dismisses the payment request screen's attachment dialog, leaving the
 * attachDialog field set.
 */
package com.prinotix.middleman.module.order.presenter;

import android.view.View;

class PayRequestCancelClickListener implements View.OnClickListener {

    final PayRequestActivity activity;

    PayRequestCancelClickListener(PayRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.attachDialog.dismiss();
    }
}
