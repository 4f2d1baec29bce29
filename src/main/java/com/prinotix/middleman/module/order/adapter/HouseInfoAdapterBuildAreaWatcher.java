/*
 * Build area watcher: the decimal watcher parent handles the edit first, then the resulting text
 * is stored in info and the adapter's listener is notified.
 */
package com.prinotix.middleman.module.order.adapter;

import android.text.Editable;

import com.prinotix.base.util.DecimalInputWatcher;

class HouseInfoAdapterBuildAreaWatcher extends DecimalInputWatcher {

	final HouseInfoAdapter adapter;

	HouseInfoAdapterBuildAreaWatcher(final HouseInfoAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void afterTextChanged(Editable s) {
		super.afterTextChanged(s);
		this.adapter.info.setBuildArea(s.toString());
		this.adapter.notifyListener();
	}
}
