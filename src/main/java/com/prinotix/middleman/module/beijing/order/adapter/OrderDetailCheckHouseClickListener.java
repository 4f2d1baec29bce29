/*
 * Click handler for the confirm dialog that opens CheckHouseActivity with the adapter's bargNo and
 * productCode, then dismisses confirmDialog, which must therefore already exist.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.view.View;

import com.prinotix.middleman.module.beijing.order.presenter.CheckHouseActivity;

class OrderDetailCheckHouseClickListener implements View.OnClickListener {

	final OrderDetailBottomAdapter adapter;

	OrderDetailCheckHouseClickListener(OrderDetailBottomAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		CheckHouseActivity.start(adapter.activity, adapter.bargNo, adapter.productCode);
		adapter.confirmDialog.dismiss();
	}
}
