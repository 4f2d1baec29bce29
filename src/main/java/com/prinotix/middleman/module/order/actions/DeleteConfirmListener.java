/*
 * Click handler for the confirm button of the delete dialog: it closes that dialog, then sends the
 * delete request for the stored id through the stored activity.
 */
package com.prinotix.middleman.module.order.actions;

import android.app.Activity;
import android.view.View;

import com.prinotix.base.ui.dialog.LftTwoButtonDialog;

final class DeleteConfirmListener implements View.OnClickListener {
	final LftTwoButtonDialog dialog;
	final Activity activity;
	final String id;

	DeleteConfirmListener(
			LftTwoButtonDialog dialog,
			Activity activity,
			String id
	) {
		this.dialog = dialog;
		this.activity = activity;
		this.id = id;
	}

	@Override
	public void onClick(View v) {
		// Dismissed first, so the dialog is already gone when the request starts its own loading
		// dialog.
		this.dialog.dismiss();
		OrderActions.sendDeleteAgreement(activity, id);
	}
}
