/*
 * Strips Chinese characters and emoji from the certificate number field after each edit, then
 * stores the trimmed result in userInfo and refreshes.
 */
package com.prinotix.middleman.module.order.adapter;

import android.text.Editable;
import android.text.TextUtils;

import com.prinotix.base.util.TextConvertUtils;
import com.bradania.library.common.listener.SimpleTextWatcher;

class ProtocolUserInfoCertNoWatcher extends SimpleTextWatcher {

	final ProtocolUserInfoAdapter adapter;

	ProtocolUserInfoCertNoWatcher(final ProtocolUserInfoAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void afterTextChanged(Editable s) {
		String con = s.toString();
		String note = TextConvertUtils.removeEmoji(TextConvertUtils.
				removeChinese(con));
		if (!con.equals(note)) {
			// Editing s calls this method again; the second pass finds nothing to strip and stops.
			s.replace(0, con.length(), note);
		}

		// Empty text is stored as an empty string.
		this.adapter.userInfo.setCertNo(TextUtils.isEmpty(note) ? "" : note.trim());
		this.adapter.onRefresh();
	}
}
