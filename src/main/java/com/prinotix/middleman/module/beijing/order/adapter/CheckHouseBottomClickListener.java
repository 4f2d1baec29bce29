/*
 * Click handler that forwards a tap to the adapter's submitListener and does nothing when no
 * listener is set.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.view.View;

class CheckHouseBottomClickListener implements View.OnClickListener {

	final CheckHouseBottomAdapter adapter;

	CheckHouseBottomClickListener(CheckHouseBottomAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		if (adapter.submitListener != null)
			adapter.submitListener.onSubmit();
	}
}
