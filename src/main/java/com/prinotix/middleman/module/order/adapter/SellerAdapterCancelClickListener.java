/*
 * Cancel button of the owner delete dialog; it only dismisses the adapter's confirm dialog and
 * leaves the owner list unchanged.
 */
package com.prinotix.middleman.module.order.adapter;

import android.view.View;

class SellerAdapterCancelClickListener implements View.OnClickListener {

	final SellerAdapter.DeleteOwnerClickListener holder;

	SellerAdapterCancelClickListener(final SellerAdapter.DeleteOwnerClickListener holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		this.holder.adapter.confirmDialog.dismiss();
	}
}
