/*
 * Cancel button of the fund delete dialog; it only closes the dialog, and the fund list stays as
 * it is.
 */
package com.prinotix.middleman.module.order.adapter;

import android.view.View;

class FundTypeListInputDismissClickListener implements View.OnClickListener {

	final FundTypeListInputAdapter.DeleteClickListener holder;

	FundTypeListInputDismissClickListener(final FundTypeListInputAdapter.DeleteClickListener holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		this.holder.adapter.deleteDialog.dismiss();
	}
}
