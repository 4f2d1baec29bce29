/*
 * Cancel button of the buyer delete dialog: it only dismisses the dialog held by the adapter and
 * leaves the buyer list unchanged.
 */
package com.prinotix.middleman.module.order.adapter;

import android.view.View;

class BuyerAdapterCancelClickListener implements View.OnClickListener {

	final BuyerAdapter.DeleteClickListener holder;

	BuyerAdapterCancelClickListener(final BuyerAdapter.DeleteClickListener holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		this.holder.adapter.deleteDialog.dismiss();
	}
}
