/*
 * Toggles the audit-record section when its header is tapped. It reports the record key to the
 * adapter's callback, flips the loaded flag, and sets the bottom margin and arrow to match. On
 * collapse it empties the shown records, then redraws.
 */
package com.prinotix.middleman.module.order.adapter.detail;

import android.view.View;

import com.belbetra.app.yl.R;
import com.bradania.library.core.common.util.ResUtils;

class AuditRecordHeaderClickListener implements View.OnClickListener {

    final OrderDetailAuditRecordAdapter adapter;
    final OrderDetailAuditRecordAdapter.OrderDetailRecordHeaderViewHolder holder;

    AuditRecordHeaderClickListener(OrderDetailAuditRecordAdapter adapter, OrderDetailAuditRecordAdapter.OrderDetailRecordHeaderViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The callback runs before the flag flips, so it sees the state the section had before
        // this click.
        adapter.callback.onItemClick(view, adapter.recordBean.getKey());
        adapter.loaded = !adapter.loaded;
        adapter.layoutHelper.setMarginBottom(adapter.loaded ? (int) ResUtils.getDimension(R.dimen.w20) : 0);
        holder.imgArrow.setImageResource(adapter.loaded ? R.drawable.ic_up_arrow : R.drawable.ic_down_arrow);
        if (!adapter.loaded) {
            adapter.records.clear();
        }
        adapter.notifyDataSetChanged();
    }
}
