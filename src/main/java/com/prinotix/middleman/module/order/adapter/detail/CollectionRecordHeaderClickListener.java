/*
 * Expands or collapses the collection-record section when its header is tapped. It reports the
 * record key to the adapter's callback and flips the loaded flag. It then sets the bottom margin
 * and arrow to the new state, empties the records on collapse, and redraws.
 */
package com.prinotix.middleman.module.order.adapter.detail;

import android.view.View;

import com.belbetra.app.yl.R;
import com.bradania.library.core.common.util.ResUtils;

class CollectionRecordHeaderClickListener implements View.OnClickListener {

    final OrderDetailCollectionRecordAdapter adapter;
    final OrderDetailCollectionRecordAdapter.OrderDetailRecordHeaderViewHolder holder;

    CollectionRecordHeaderClickListener(OrderDetailCollectionRecordAdapter adapter, OrderDetailCollectionRecordAdapter.OrderDetailRecordHeaderViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.callback.onItemClick(view, adapter.recordBean.getKey());
        adapter.loaded = !adapter.loaded;
        // Expanded gives the w20 dimension below the section and collapsed gives 0, so a closed
        // header leaves no gap.
        adapter.layoutHelper.setMarginBottom(adapter.loaded ? (int) ResUtils.getDimension(R.dimen.w20) : 0);
        holder.imgArrow.setImageResource(adapter.loaded ? R.drawable.ic_up_arrow : R.drawable.ic_down_arrow);
        // After a collapse the list is empty, so reopening shows no rows unless records are added
        // again.
        if (!adapter.loaded) {
            adapter.records.clear();
        }
        adapter.notifyDataSetChanged();
    }
}
