/*
 * Copies each edit of the equity number field into the adapter's info bean as it stands, without
 * trimming, then notifies the adapter's listener.
 */
package com.prinotix.middleman.module.order.adapter;

import android.text.Editable;

import com.bradania.library.common.listener.SimpleTextWatcher;

class HouseInfoAdapterEquityNoWatcher extends SimpleTextWatcher {

	final HouseInfoAdapter adapter;

	HouseInfoAdapterEquityNoWatcher(final HouseInfoAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void afterTextChanged(Editable s) {
		this.adapter.info.setEquityNo(s.toString());
		this.adapter.notifyListener();
	}
}
