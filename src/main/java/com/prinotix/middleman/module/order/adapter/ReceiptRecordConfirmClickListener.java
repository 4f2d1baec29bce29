/*
 * Confirm button of the receipt delete dialog. It builds a delete request from the adapter's order
 * fields and the cashier row at the captured position, passes it to the request helper, and closes
 * the dialog.
 */
package com.prinotix.middleman.module.order.adapter;

import android.view.View;

import com.prinotix.middleman.module.order.bean.DeleteFundOrderRequest;
import com.prinotix.middleman.module.order.bean.FundReceiptResponse;

class ReceiptRecordConfirmClickListener implements View.OnClickListener {

	final ReceiptRecordAdapter adapter;

	final int position;

	ReceiptRecordConfirmClickListener(final ReceiptRecordAdapter adapter,
									  int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		DeleteFundOrderRequest request = new DeleteFundOrderRequest();
		// Fields are mapped across names as they stand: orderNo goes to fundIds, and orderType
		// goes to serialNo.
		request.setFundIds(this.adapter.orderNo);
		request.setUniteStatus(this.adapter.orderStatus);
		request.setSerialNo(this.adapter.orderType);
		request.setCashierSerialNo(((FundReceiptResponse.Cashier) this.adapter.cashierList.get(this.position)).
				getCashierSerialNo());
		this.adapter.requestHelper.createObservable(request);
		this.adapter.deleteDialog.dismiss();
		// The dialog reference is cleared after dismissing, the same as the cancel button does.
		this.adapter.deleteDialog = null;
	}
}
