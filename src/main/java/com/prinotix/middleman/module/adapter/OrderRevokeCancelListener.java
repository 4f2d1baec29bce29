/*
 * Closes the revoke dialog without sending anything and nulls the field, so the next revoke tap
 * can build a fresh dialog.
 */
package com.prinotix.middleman.module.adapter;

import android.view.View;

class OrderRevokeCancelListener implements View.OnClickListener {

    final OrderListAdapter adapter;

    OrderRevokeCancelListener(OrderListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.revokeDialog.dismiss();
        adapter.revokeDialog = null;
    }
}
