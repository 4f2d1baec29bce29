/*
 * Delete button on a receipt row: it only opens the confirm dialog for the captured row position,
 * so the deletion waits for confirmation.
 */
package com.prinotix.middleman.module.order.adapter;

import android.view.View;

class ReceiptRecordDeleteClickListener implements View.OnClickListener {

	final ReceiptRecordAdapter adapter;

	final int position;

	ReceiptRecordDeleteClickListener(final ReceiptRecordAdapter adapter,
									 int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		//删除记录
		this.adapter.showDeleteDialog(this.position);
	}
}
