/*
 * Click handler fixed to one position that passes that position to the adapter's listener, which
 * must be set because it is not null-checked.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.view.View;

class FundDetailsClickListener implements View.OnClickListener {

	final FundDetailsAdapter adapter;
	final int position;

	FundDetailsClickListener(FundDetailsAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	@Override
	public void onClick(View v) {
		adapter.listener.onItemClick(position);
	}
}
