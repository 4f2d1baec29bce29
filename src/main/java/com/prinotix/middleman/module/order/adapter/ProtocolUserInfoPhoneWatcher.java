/*
 * After each change, stores the edited phone text in userInfo, trimmed, with empty input kept as
 * an empty string, then calls the adapter's onRefresh.
 */
package com.prinotix.middleman.module.order.adapter;

import android.text.Editable;
import android.text.TextUtils;

import com.bradania.library.common.listener.SimpleTextWatcher;

class ProtocolUserInfoPhoneWatcher extends SimpleTextWatcher {

	final ProtocolUserInfoAdapter adapter;

	ProtocolUserInfoPhoneWatcher(final ProtocolUserInfoAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void afterTextChanged(Editable s) {
		String con = s.toString();
		this.adapter.userInfo.setPhone(TextUtils.isEmpty(con) ? "" : con.trim());
		this.adapter.onRefresh();
	}
}
