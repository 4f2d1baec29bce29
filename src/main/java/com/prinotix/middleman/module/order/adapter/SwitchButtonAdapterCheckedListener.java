/*
 * Keeps the adapter's checked flag in step with the switch, then passes the same change on to the
 * adapter's own checkedListener if one is set.
 */
package com.prinotix.middleman.module.order.adapter;

import android.widget.CompoundButton;

class SwitchButtonAdapterCheckedListener implements CompoundButton.OnCheckedChangeListener {

	final SwitchButtonAdapter adapter;

	SwitchButtonAdapterCheckedListener(final SwitchButtonAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		this.adapter.checked = isChecked;
		if (this.adapter.checkedListener != null) {
			this.adapter.checkedListener.onCheckedChanged(buttonView, isChecked);
		}
	}
}
