/*
 * Closes the adapter's call dialog if one is open and clears the reference, so repeated clicks do
 * nothing.
 */
package com.prinotix.middleman.module.order.adapter.detail;

import android.view.View;

class AuditRecordDismissListener implements View.OnClickListener {

    final OrderDetailAuditRecordAdapter adapter;

    AuditRecordDismissListener(OrderDetailAuditRecordAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (null != adapter.dialog) {
            adapter.dialog.dismiss();
            adapter.dialog = null;
        }
    }
}
