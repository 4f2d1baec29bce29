/*
 * Binds an audit record row's state label and the container for its audit entries to the holder,
 * and clears both on unbind, which may run only once.
 */
package com.prinotix.middleman.module.order.adapter.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;

public class OrderDetailAuditRecordAdapter$OrderDetailRecordViewHolder_ViewBinding implements Unbinder {
	private OrderDetailAuditRecordAdapter.OrderDetailRecordViewHolder holder;

	@UiThread
	public OrderDetailAuditRecordAdapter$OrderDetailRecordViewHolder_ViewBinding(OrderDetailAuditRecordAdapter.OrderDetailRecordViewHolder viewHolder, View view) {
		this.holder = viewHolder;
		// Both ids must exist in the row view with these types, or the lookup fails and names the
		// field.
		viewHolder.txtAuditState = Utils.findRequiredViewAsType(view, R.id.txt_audit_state, "field 'txtAuditState'", CustomFontTextView1.class);
		viewHolder.llAuditRecord = Utils.findRequiredViewAsType(view, R.id.ll_audit_record, "field 'llAuditRecord'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		OrderDetailAuditRecordAdapter.OrderDetailRecordViewHolder viewHolder = this.holder;
		// A second unbind finds the holder already null and throws instead of clearing again.
		if (viewHolder == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.holder = null;
		viewHolder.txtAuditState = null;
		viewHolder.llAuditRecord = null;
	}
}
