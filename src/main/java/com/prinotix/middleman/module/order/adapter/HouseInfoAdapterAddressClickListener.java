/*
 * Opens the free-text input screen for the house address, filled with the current value and capped
 * at 50.
 */
package com.prinotix.middleman.module.order.adapter;

import android.view.View;

import com.prinotix.middleman.module.order.presenter.InputInfoActivity;

class HouseInfoAdapterAddressClickListener implements View.OnClickListener {

	final HouseInfoAdapter adapter;

	HouseInfoAdapterAddressClickListener(final HouseInfoAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// inputType 0 is set before the launch because the name field reuses request code 1101
		// with 1, so the code alone cannot tell the two fields apart.
		this.adapter.inputType = 0;
		InputInfoActivity.InputInfoBean bean = new InputInfoActivity.
				InputInfoBean();
		bean.setTitle("房屋坐落详情地址");
		bean.setDefaultConent(this.adapter.info.getHouseAddress());
		bean.setMaxNum(50);
		InputInfoActivity.start(this.adapter.activity,
				1101, bean);
	}
}
