/*
 * Click handler that only dismisses the payment request screen's confirm dialog; unlike the order
 * details handlers, it does not clear the field.
 */
package com.prinotix.middleman.module.order.presenter;

import android.view.View;

class PayRequestDismissListener implements View.OnClickListener {

    final PayRequestActivity activity;

    PayRequestDismissListener(PayRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmDialog.dismiss();
    }
}
