/*
 * Text watcher on the address field that only notifies the adapter's listener after each edit;
 * unlike the other watchers, it writes nothing into info.
 */
package com.prinotix.middleman.module.order.adapter;

import android.text.Editable;

import com.bradania.library.common.listener.SimpleTextWatcher;

class HouseInfoAdapterAddressWatcher extends SimpleTextWatcher {

	final HouseInfoAdapter adapter;

	HouseInfoAdapterAddressWatcher(final HouseInfoAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void afterTextChanged(Editable s) {
		this.adapter.notifyListener();
	}
}
