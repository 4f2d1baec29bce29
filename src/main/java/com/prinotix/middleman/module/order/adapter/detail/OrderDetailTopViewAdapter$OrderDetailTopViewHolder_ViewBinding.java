/*
 * Binds the reminder and date text views of the order-detail top card to its holder and releases
 * them on unbind. Both lookups throw, naming the field, if the layout lacks the id or holds
 * another view class. The saved target marks a live binding, so unbind runs once and a second call
 * throws.
 */
package com.prinotix.middleman.module.order.adapter.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;

public class OrderDetailTopViewAdapter$OrderDetailTopViewHolder_ViewBinding implements Unbinder {
    private OrderDetailTopViewAdapter.OrderDetailTopViewHolder target;

    @UiThread
    public OrderDetailTopViewAdapter$OrderDetailTopViewHolder_ViewBinding(OrderDetailTopViewAdapter.OrderDetailTopViewHolder target, View source) {
        this.target = target;

        target.txtOperationRemind = Utils.findRequiredViewAsType(source, R.id.txt_operation_remind, "field 'txtOperationRemind'", CustomFontTextView.class);
        target.txtData = Utils.findRequiredViewAsType(source, R.id.txt_data, "field 'txtData'", CustomFontTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailTopViewAdapter.OrderDetailTopViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are, so calling unbind again fails the check
        // above.
        this.target = null;

        target.txtOperationRemind = null;
        target.txtData = null;
    }
}
