/*
 * Click handler that only dismisses the two-button dialog it was given.
 */
package com.prinotix.middleman.module.order.actions;

import android.view.View;

import com.prinotix.base.ui.dialog.LftTwoButtonDialog;

final class DismissTwoButtonListener implements View.OnClickListener {
	final LftTwoButtonDialog dialog;

	DismissTwoButtonListener(LftTwoButtonDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
