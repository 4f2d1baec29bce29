/*
 * Watcher on the house name field that only notifies the adapter's listener after an edit; the
 * text is not copied into info here.
 */
package com.prinotix.middleman.module.order.adapter;

import android.text.Editable;

import com.bradania.library.common.listener.SimpleTextWatcher;

class HouseInfoAdapterNameWatcher extends SimpleTextWatcher {

	final HouseInfoAdapter adapter;

	HouseInfoAdapterNameWatcher(final HouseInfoAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void afterTextChanged(Editable s) {
		this.adapter.notifyListener();
	}
}
