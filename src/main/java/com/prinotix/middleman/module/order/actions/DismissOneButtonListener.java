/*
 * Click handler that only dismisses the one-button dialog it was given.
 */
package com.prinotix.middleman.module.order.actions;

import android.view.View;

import com.prinotix.base.ui.dialog.LftOneButtonDialog;

final class DismissOneButtonListener implements View.OnClickListener {
	final LftOneButtonDialog dialog;

	DismissOneButtonListener(LftOneButtonDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
