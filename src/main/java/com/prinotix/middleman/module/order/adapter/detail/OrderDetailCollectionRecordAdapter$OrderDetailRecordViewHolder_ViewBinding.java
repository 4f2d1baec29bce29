/*
 * Binds the single container that holds a record's key and value rows to the holder, and releases
 * it on unbind, which may run only once.
 */
package com.prinotix.middleman.module.order.adapter.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;

public class OrderDetailCollectionRecordAdapter$OrderDetailRecordViewHolder_ViewBinding implements Unbinder {
	private OrderDetailCollectionRecordAdapter.OrderDetailRecordViewHolder holder;

	@UiThread
	public OrderDetailCollectionRecordAdapter$OrderDetailRecordViewHolder_ViewBinding(OrderDetailCollectionRecordAdapter.OrderDetailRecordViewHolder viewHolder, View view) {
		this.holder = viewHolder;
		// The row layout must contain ll_order_detail_record as a LinearLayout, otherwise the
		// lookup fails and names the field.
		viewHolder.llOrderDetailRecord = Utils.findRequiredViewAsType(view, R.id.ll_order_detail_record, "field 'llOrderDetailRecord'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		OrderDetailCollectionRecordAdapter.OrderDetailRecordViewHolder viewHolder = this.holder;
		if (viewHolder == null) {
			// Throwing here flags a repeated unbind instead of silently clearing twice.
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.holder = null;
		viewHolder.llOrderDetailRecord = null;
	}
}
