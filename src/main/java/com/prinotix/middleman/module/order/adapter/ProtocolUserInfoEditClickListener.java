/*
 * Click handler that only shows the adapter's picker and changes no data itself.
 */
package com.prinotix.middleman.module.order.adapter;

import android.view.View;

class ProtocolUserInfoEditClickListener implements View.OnClickListener {

	final ProtocolUserInfoAdapter adapter;

	ProtocolUserInfoEditClickListener(final ProtocolUserInfoAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		this.adapter.picker.show();
	}
}
