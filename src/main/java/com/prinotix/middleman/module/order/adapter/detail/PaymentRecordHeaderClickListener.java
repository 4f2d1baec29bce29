/*
 * Expands or collapses the payment-record section when its header is tapped. It reports the record
 * key to the adapter's detail listener and flips the expanded flag. It then sets the bottom margin
 * and arrow to match, empties the records on collapse, and redraws.
 */
package com.prinotix.middleman.module.order.adapter.detail;

import android.view.View;

import com.belbetra.app.yl.R;
import com.bradania.library.core.common.util.ResUtils;

class PaymentRecordHeaderClickListener implements View.OnClickListener {

    final OrderDetailPaymentRecordAdapter adapter;
    final OrderDetailPaymentRecordAdapter.OrderDetailRecordHeaderViewHolder holder;

    PaymentRecordHeaderClickListener(OrderDetailPaymentRecordAdapter adapter, OrderDetailPaymentRecordAdapter.OrderDetailRecordHeaderViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The listener gets the key before the flag flips, so it still sees the previous expanded
        // state.
        adapter.detailListener.onItemClick(view, adapter.record.getKey());
        adapter.expanded = !adapter.expanded;
        // Expanded leaves a w20 gap below the section; collapsed leaves none, so closed headers
        // stack without spacing.
        adapter.layoutHelper.setMarginBottom(adapter.expanded ? (int) ResUtils.getDimension(R.dimen.w20) : 0);
        holder.imgArrow.setImageResource(adapter.expanded ? R.drawable.ic_up_arrow : R.drawable.ic_down_arrow);
        if (!adapter.expanded) {
            adapter.records.clear();
        }
        adapter.notifyDataSetChanged();
    }
}
