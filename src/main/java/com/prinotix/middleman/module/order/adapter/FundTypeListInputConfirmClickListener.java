/*
 * Confirm button of the fund delete dialog: it dismisses the dialog first, then removes the fund
 * at the position stored on the row's delete listener.
 */
package com.prinotix.middleman.module.order.adapter;

import android.view.View;

class FundTypeListInputConfirmClickListener implements View.OnClickListener {

	final FundTypeListInputAdapter.DeleteClickListener holder;

	FundTypeListInputConfirmClickListener(final FundTypeListInputAdapter.DeleteClickListener holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		//真正开始删除
		this.holder.adapter.deleteDialog.dismiss();
		this.holder.adapter.removeFund(this.holder.fundPosition);
	}
}
