/*
 * Opens the text input screen for the house name, filled with the current value and capped at 50,
 * under the same request code as the address.
 */
package com.prinotix.middleman.module.order.adapter;

import android.view.View;

import com.prinotix.middleman.module.order.presenter.InputInfoActivity;

class HouseInfoAdapterNameClickListener implements View.OnClickListener {

	final HouseInfoAdapter adapter;

	HouseInfoAdapterNameClickListener(final HouseInfoAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// inputType 1 tells this launch apart from the address launch, which sets 0.
		this.adapter.inputType = 1;
		InputInfoActivity.InputInfoBean bean = new InputInfoActivity.
				InputInfoBean();
		bean.setTitle("房屋名称");
		bean.setDefaultConent(this.adapter.info.getHouseName());
		bean.setMaxNum(50);
		InputInfoActivity.start(this.adapter.activity,
				1101, bean);
	}
}
