/*
 * Binds the single container view of a refund-record row to its holder and releases it on unbind.
 * The saved target marks the binding as live, so unbind works once and a repeat call throws.
 */
package com.prinotix.middleman.module.order.adapter.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;

public class OrderDetailRefundRecordAdapter$OrderDetailRecordViewHolder_ViewBinding implements Unbinder {
    private OrderDetailRefundRecordAdapter.OrderDetailRecordViewHolder target;

    @UiThread
    public OrderDetailRefundRecordAdapter$OrderDetailRecordViewHolder_ViewBinding(OrderDetailRefundRecordAdapter.OrderDetailRecordViewHolder target, View source) {
        this.target = target;

        // Throws, naming the field, when the row's layout lacks this id or the view found is not a
        // LinearLayout.
        target.llOrderDetailRecord = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_record, "field 'llOrderDetailRecord'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailRefundRecordAdapter.OrderDetailRecordViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llOrderDetailRecord = null;
    }
}
