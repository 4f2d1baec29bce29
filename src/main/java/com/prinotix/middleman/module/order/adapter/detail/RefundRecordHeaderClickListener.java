/*
 * Toggles the refund-record section on a header tap. It reports the record key to the adapter's
 * listener, flips the expanded flag, and swaps the arrow. It empties the records on collapse, then
 * redraws.
 */
package com.prinotix.middleman.module.order.adapter.detail;

import android.view.View;

import com.belbetra.app.yl.R;

class RefundRecordHeaderClickListener implements View.OnClickListener {

    final OrderDetailRefundRecordAdapter adapter;
    final OrderDetailRefundRecordAdapter.OrderDetailRecordHeaderViewHolder holder;

    RefundRecordHeaderClickListener(OrderDetailRefundRecordAdapter adapter, OrderDetailRefundRecordAdapter.OrderDetailRecordHeaderViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.detailListener.onItemClick(view, adapter.record.getKey());
        adapter.expanded = !adapter.expanded;
        // Unlike the other record headers, this click sets no bottom margin, so the section's
        // spacing is whatever the layout already has.
        holder.imgArrow.setImageResource(adapter.expanded ? R.drawable.ic_up_arrow : R.drawable.ic_down_arrow);
        if (!adapter.expanded) {
            adapter.records.clear();
        }
        adapter.notifyDataSetChanged();
    }
}
