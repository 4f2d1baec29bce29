/*
 * Confirm button of the buyer delete dialog: it closes the dialog, removes the buyer whose idNo
 * matches the held row's, then rebinds the whole list.
 */
package com.prinotix.middleman.module.order.adapter;

import android.view.View;

class BuyerAdapterConfirmClickListener implements View.OnClickListener {

	final BuyerAdapter.DeleteClickListener holder;

	BuyerAdapterConfirmClickListener(final BuyerAdapter.DeleteClickListener holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		//真正开始删除
		this.holder.adapter.deleteDialog.dismiss();
		this.holder.adapter.
				removeBuyerByIdNo(this.holder.payListBean.getIdNo());
		// A full refresh is used because the removal works by idNo rather than by position.
		this.holder.adapter.notifyDataSetChanged();
	}
}
