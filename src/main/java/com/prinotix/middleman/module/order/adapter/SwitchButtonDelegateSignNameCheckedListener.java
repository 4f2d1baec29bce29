/*
 * Passes each switch change to the adapter's setSwitchChecked, so the adapter decides what a
 * toggle updates; the button view is not passed on.
 */
package com.prinotix.middleman.module.order.adapter;

import android.widget.CompoundButton;

class SwitchButtonDelegateSignNameCheckedListener implements CompoundButton.OnCheckedChangeListener {

	final SwitchButtonDelegateSignNameAdapter adapter;

	SwitchButtonDelegateSignNameCheckedListener(final SwitchButtonDelegateSignNameAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		this.adapter.setSwitchChecked(isChecked);
	}
}
