/*
 * Applies a condition chosen in the options picker to one fund row.
 */
package com.prinotix.middleman.module.order.adapter;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.prinotix.middleman.module.order.bean.ProtocolFundInputInfoResponse;

class FundTypeListInputPickerListener implements OnOptionsSelectListener {

	final FundTypeListInputAdapter.ConditionClickListener holder;

	FundTypeListInputPickerListener(final FundTypeListInputAdapter.ConditionClickListener holder) {
		this.holder = holder;
	}

	@Override
	public void onOptionsSelect(int options1, int options2, int options3, View v) {
		// Makes options1 the only checked condition: that entry gets "1" and every other entry
		// "0", so picking index 2 of four gives 0, 0, 1, 0.
		for (int i = 0; i < holder.conditions.size(); i++) {
			((ProtocolFundInputInfoResponse.FundTypeListBean.FundListBean.ConditionListBean) holder.conditions.get(i))
					.setChecked(options1 == i ? "1" : "0");
		}
		// Shows the chosen condition's name in the row; options1 must be a valid index into
		// conditions.
		holder.conditionView.setText(((ProtocolFundInputInfoResponse.FundTypeListBean.FundListBean.ConditionListBean) holder.conditions.get(options1))
				.getConditionName());
		holder.adapter.notifyChange();
	}
}
