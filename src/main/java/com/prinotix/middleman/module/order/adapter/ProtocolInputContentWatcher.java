/*
 * After each edit, strips Chinese characters and then emoji from the protocol content, writes the
 * result back to the field and the adapter, and triggers onRefresh.
 */
package com.prinotix.middleman.module.order.adapter;

import android.text.Editable;

import com.prinotix.base.util.TextConvertUtils;
import com.bradania.library.common.listener.SimpleTextWatcher;

class ProtocolInputContentWatcher extends SimpleTextWatcher {

	final ProtocolInputContentAdapter adapter;

	ProtocolInputContentWatcher(final ProtocolInputContentAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void afterTextChanged(Editable s) {
		String con = s.toString();
		String note = TextConvertUtils.removeEmoji(TextConvertUtils.
				removeChinese(con));
		// Replacing only when the text changed stops an endless loop: replace fires this watcher
		// again, and on that second pass nothing differs.
		if (!con.equals(note)) {
			s.replace(0, con.length(), note);
		}
		this.adapter.content = note;
		if (this.adapter.listener != null) {
			this.adapter.listener.onRefresh();
		}
	}
}
