/*
 * Binds the views of a payment-record header row to its holder's fields and later releases them.
 * The constructor finds the four views in the row's inflated view by id and writes them into the
 * holder, and unbind sets those fields back to null. The saved target marks the binding as live,
 * so unbind works once and a second call throws.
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

public class OrderDetailPaymentRecordAdapter$OrderDetailRecordHeaderViewHolder_ViewBinding implements Unbinder {
    private OrderDetailPaymentRecordAdapter.OrderDetailRecordHeaderViewHolder target;

    @UiThread
    public OrderDetailPaymentRecordAdapter$OrderDetailRecordHeaderViewHolder_ViewBinding(OrderDetailPaymentRecordAdapter.OrderDetailRecordHeaderViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the row's layout lacks the id or the view is of
        // another class, so a layout mismatch shows up when the holder is built.
        target.rlayoutAuditRecordHead = Utils.findRequiredViewAsType(source, R.id.rlayout_audit_record_head, "field 'rlayoutAuditRecordHead'", RelativeLayout.class);
        target.imgRecord = Utils.findRequiredViewAsType(source, R.id.img_record, "field 'imgRecord'", ImageView.class);
        target.txtRecordType = Utils.findRequiredViewAsType(source, R.id.txt_record_type, "field 'txtRecordType'", CustomFontTextView.class);
        target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailPaymentRecordAdapter.OrderDetailRecordHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are, so a repeated unbind fails the null check
        // above instead of touching the holder again.
        this.target = null;

        target.rlayoutAuditRecordHead = null;
        target.imgRecord = null;
        target.txtRecordType = null;
        target.imgArrow = null;
    }
}
