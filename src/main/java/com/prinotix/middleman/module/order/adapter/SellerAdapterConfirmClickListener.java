/*
 * Confirm button of the owner delete dialog: it closes the dialog, removes the owner whose idNo
 * matches the held row's, then rebinds the whole list.
 */
package com.prinotix.middleman.module.order.adapter;

import android.view.View;

class SellerAdapterConfirmClickListener implements View.OnClickListener {

	final SellerAdapter.DeleteOwnerClickListener holder;

	SellerAdapterConfirmClickListener(final SellerAdapter.DeleteOwnerClickListener holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		this.holder.adapter.confirmDialog.dismiss();
		this.holder.adapter.
				removeOwnerByIdNo
						(this.holder.owner.getIdNo());
		this.holder.adapter.notifyDataSetChanged();
	}
}
