/*
 * Binds the key and value labels of a protocol info row to the holder and nulls them on unbind.
 * unbind is allowed once, and a second call throws.
 */
package com.prinotix.middleman.module.order.adapter.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;

public class OrderDetailBottomViewAdapter$OrderDetailBottomViewHolder_ViewBinding implements Unbinder {
	private OrderDetailBottomViewAdapter.OrderDetailBottomViewHolder holder;

	@UiThread
	public OrderDetailBottomViewAdapter$OrderDetailBottomViewHolder_ViewBinding(OrderDetailBottomViewAdapter.OrderDetailBottomViewHolder viewHolder, View view) {
		this.holder = viewHolder;
		// Both ids must be present in the row view as CustomFontTextView, otherwise the lookup
		// fails and its message names the field.
		viewHolder.txtProtocolInfoKey = Utils.findRequiredViewAsType(view, R.id.txt_protocol_info_key, "field 'txtProtocolInfoKey'", CustomFontTextView.class);
		viewHolder.txtProtocolInfoValue = Utils.findRequiredViewAsType(view, R.id.txt_protocol_info_value, "field 'txtProtocolInfoValue'", CustomFontTextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		OrderDetailBottomViewAdapter.OrderDetailBottomViewHolder viewHolder = this.holder;
		if (viewHolder == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Clearing holder first marks this binder as spent before the view fields are nulled.
		this.holder = null;
		viewHolder.txtProtocolInfoKey = null;
		viewHolder.txtProtocolInfoValue = null;
	}
}
