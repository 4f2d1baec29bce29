/*
 * Cancel button of the receipt delete dialog: it closes the dialog and clears the adapter's
 * reference to it, so the same dialog is not reused.
 */
package com.prinotix.middleman.module.order.adapter;

import android.view.View;

class ReceiptRecordDismissClickListener implements View.OnClickListener {

	final ReceiptRecordAdapter adapter;

	ReceiptRecordDismissClickListener(final ReceiptRecordAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		//取消删除
		this.adapter.deleteDialog.dismiss();
		this.adapter.deleteDialog = null;
	}
}
