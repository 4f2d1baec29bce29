/*
 * Click handler that sends a check-house request through the bottom adapter and then closes that
 * adapter's confirm dialog.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.view.View;

class BottomAdapterDismissClickListener implements View.OnClickListener {

    final OrderDetailBottomAdapter bottomAdapter;

    BottomAdapterDismissClickListener(OrderDetailBottomAdapter bottomAdapter) {
        this.bottomAdapter = bottomAdapter;
    }

    @Override
    public void onClick(View view) {
        bottomAdapter.requestCheckHouse("2", "1");
        // The dialog is dismissed right after the request call returns.
        bottomAdapter.confirmDialog.dismiss();
    }
}
