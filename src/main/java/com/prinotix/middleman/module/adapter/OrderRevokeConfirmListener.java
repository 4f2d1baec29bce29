/*
 * Sends a cancel-pay request for the fund id and serial number captured when the revoke dialog was
 * built, then closes the dialog.
 */
package com.prinotix.middleman.module.adapter;

import android.view.View;

import com.prinotix.middleman.module.bean.CancelPayRequest;

class OrderRevokeConfirmListener implements View.OnClickListener {

    final OrderListAdapter adapter;
    final String serialNo;
    final String id;

    OrderRevokeConfirmListener(OrderListAdapter adapter, String serialNo, String id) {
        this.adapter = adapter;
        this.serialNo = serialNo;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        CancelPayRequest request = new CancelPayRequest();
        request.setSerialNo(serialNo);
        request.setFundId(id);
        adapter.presenter.createObservable(request);
        adapter.revokeDialog.dismiss();
        // Nulling the field lets showRevokeDialog build a new dialog; otherwise later revoke taps
        // would be skipped.
        adapter.revokeDialog = null;
    }
}
