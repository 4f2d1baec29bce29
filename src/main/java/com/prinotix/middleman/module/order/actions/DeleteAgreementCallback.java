/*
 * Response listener for the delete request built in OrderActions.sendDeleteAgreement. onMessage
 * shows the activity's loading dialog, and both onSuccess and onFailure dismiss it. Only success
 * shows a toast and passes the deleteAgreement action with the same id to all registered
 * listeners, while failure shows nothing to the user. Each method casts activity to
 * BaseLftActivity, so the activity passed in must be one, or a ClassCastException follows.
 */
package com.prinotix.middleman.module.order.actions;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.bradania.library.core.common.util.ResUtils;
import com.bradania.library.a.b.ui.ToastUtils;

final class DeleteAgreementCallback implements ResponseListener {
	final Activity activity;
	final String id;

	DeleteAgreementCallback(Activity activity, String id) {
		this.activity = activity;
		this.id = id;
	}

	@Override
	public void onSuccess(Object data, ResponseInformation information, String message) {
		((BaseLftActivity) activity).dismissLoadingDialog();
		ToastUtils.showShort(ResUtils.getString(R.string.text_delete_success));
		OrderActions.notifyListeners("deleteAgreement", id);
	}

	@Override
	public void onFailure(Object data, @NonNull ResponseInformation response, @NonNull Throwable throwable, String message) {
		((BaseLftActivity) activity).dismissLoadingDialog();
	}

	@Override
	public void onMessage(Object data, String message) {
		((BaseLftActivity) activity).showLoadingDialog();
	}
}
