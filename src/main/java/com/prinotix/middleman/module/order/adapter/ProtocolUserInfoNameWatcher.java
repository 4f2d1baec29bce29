/*
 * After each change, copies the edited name into userInfo, trimmed, and calls the adapter's
 * onRefresh; unlike the certificate number, no characters are filtered out.
 */
package com.prinotix.middleman.module.order.adapter;

import android.text.Editable;
import android.text.TextUtils;

import com.bradania.library.common.listener.SimpleTextWatcher;

class ProtocolUserInfoNameWatcher extends SimpleTextWatcher {

	final ProtocolUserInfoAdapter adapter;

	ProtocolUserInfoNameWatcher(final ProtocolUserInfoAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void afterTextChanged(Editable s) {
		String con = s.toString();
		this.adapter.userInfo.setName(TextUtils.isEmpty(con) ? "" : con.trim());
		this.adapter.onRefresh();
	}
}
