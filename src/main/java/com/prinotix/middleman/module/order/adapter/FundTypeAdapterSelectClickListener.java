/*
 * Toggles one fund's selection when its row is clicked. The select icon's view tag serves as the
 * selected flag, the adapter's selectedFunds list is kept in step with it, and the new selection
 * is reported to the listener.
 */
package com.prinotix.middleman.module.order.adapter;

import android.view.View;

import com.prinotix.middleman.module.order.bean.FundTypeListResponse;

class FundTypeAdapterSelectClickListener implements View.OnClickListener {

	final FundTypeAdapter adapter;

	final FundTypeAdapter.MoneyTypeViewHolder holder;

	final FundTypeListResponse.FundInfo info;

	FundTypeAdapterSelectClickListener(final FundTypeAdapter adapter,
									   final FundTypeAdapter.MoneyTypeViewHolder holder,
									   final FundTypeListResponse.FundInfo info) {
		this.adapter = adapter;
		this.holder = holder;
		this.info = info;
	}

	@Override
	public void onClick(View v) {
		// A non-null tag means selected; clearing it to null or setting it to true is the only
		// selection state stored on the view.
		if (this.holder.imgFoundSelect.getTag() != null) {
			this.holder.imgFoundSelect.setTag(null);
			this.adapter.updateSelectIcon(this.holder.imgFoundSelect, false);
			// The contains checks keep the list free of duplicates and make repeated toggles
			// harmless.
			if (this.adapter.selectedFunds.contains(this.info)) {
				this.adapter.selectedFunds.remove(this.info);
			}
			//只需要移除当前项就好了
		} else {
			this.holder.imgFoundSelect.setTag(true);
			this.adapter.updateSelectIcon(this.holder.imgFoundSelect, true);
			if (!this.adapter.selectedFunds.contains(this.info)) {
				this.adapter.selectedFunds.add(this.info);
			}
			//需要将当前选定项增加到集合中
		}
		if (this.adapter.listener != null) {
			// The flag is true when the selected funds plus the finished ones cover the whole
			// list; for example, 2 selected plus 3 finished out of 5 funds gives true.
			this.adapter.listener.onSelectionChanged(this.adapter.selectedFunds,
					this.adapter.selectedFunds.size() + this.adapter.finishedCount
							== this.adapter.fundList.size());
		}
	}
}
