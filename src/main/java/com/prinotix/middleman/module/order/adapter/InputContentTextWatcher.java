/*
 * Keeps a remaining-characters counter in step with an input field and hands each new text to the
 * adapter's listener, if one is set.
 */
package com.prinotix.middleman.module.order.adapter;

import android.text.Editable;

import com.bradania.library.common.listener.SimpleTextWatcher;

class InputContentTextWatcher extends SimpleTextWatcher {
	final InputContentAdapter adapter;
	final InputContentAdapter.MyViewHolder holder;

	InputContentTextWatcher(InputContentAdapter inputContentAdapter, InputContentAdapter.MyViewHolder myViewHolder) {
		this.adapter = inputContentAdapter;
		this.holder = myViewHolder;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		// Remaining count: with maxLength 200 and 15 characters typed, the label shows "185".
		String str = (adapter.maxLength - editable.length()) + "";
		holder.tvContentNum.setText(str);
		if (adapter.listener != null) {
			adapter.listener.onTextChanged(editable.toString());
		}
	}
}
