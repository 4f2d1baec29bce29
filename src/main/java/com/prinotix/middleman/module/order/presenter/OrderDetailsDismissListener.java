/*
 * Click handler that dismisses the order details service dialog and then nulls the activity's
 * serviceDialog field, which must be non-null when clicked.
 */
package com.prinotix.middleman.module.order.presenter;

import android.view.View;

class OrderDetailsDismissListener implements View.OnClickListener {

    final OrderDetailsActivity activity;

    OrderDetailsDismissListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.serviceDialog.dismiss();
        activity.serviceDialog = null;
    }
}
