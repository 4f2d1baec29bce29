/*
 * Binds the four header views of an audit record row to the holder's fields and clears them again.
 * The constructor looks up each view by id in the row's view and stores it in the holder. unbind
 * may run only once, and after it the holder's view fields are null.
 */
package com.prinotix.middleman.module.order.adapter.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;

public class OrderDetailAuditRecordAdapter$OrderDetailRecordHeaderViewHolder_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, and that null is how a second unbind call is detected.
	 */
	private OrderDetailAuditRecordAdapter.OrderDetailRecordHeaderViewHolder holder;

	@UiThread
	public OrderDetailAuditRecordAdapter$OrderDetailRecordHeaderViewHolder_ViewBinding(OrderDetailAuditRecordAdapter.OrderDetailRecordHeaderViewHolder viewHolder, View view) {
		this.holder = viewHolder;
		// Each lookup requires the id to exist in the view with the given type. When it does not,
		// the lookup fails and the quoted text names the field in the error.
		viewHolder.rlayoutAuditRecordHead = Utils.findRequiredViewAsType(view, R.id.rlayout_audit_record_head, "field 'rlayoutAuditRecordHead'", RelativeLayout.class);
		viewHolder.imgRecord = Utils.findRequiredViewAsType(view, R.id.img_record, "field 'imgRecord'", ImageView.class);
		viewHolder.txtRecordType = Utils.findRequiredViewAsType(view, R.id.txt_record_type, "field 'txtRecordType'", CustomFontTextView.class);
		viewHolder.imgArrow = Utils.findRequiredViewAsType(view, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		OrderDetailAuditRecordAdapter.OrderDetailRecordHeaderViewHolder viewHolder = this.holder;
		if (viewHolder == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.holder = null;
		viewHolder.rlayoutAuditRecordHead = null;
		viewHolder.imgRecord = null;
		viewHolder.txtRecordType = null;
		viewHolder.imgArrow = null;
	}
}
