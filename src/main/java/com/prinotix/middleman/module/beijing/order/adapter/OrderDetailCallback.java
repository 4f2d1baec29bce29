/*
 * Response listener that ties a request's progress to the activity's loading dialog: onMessage
 * shows it, success or failure hides it, and only success then calls the adapter's listener, if
 * one is set.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.support.annotation.Nullable;

import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.presenter.BaseLftActivity;

class OrderDetailCallback implements ResponseListener {

	final OrderDetailBottomAdapter adapter;

	OrderDetailCallback(OrderDetailBottomAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onSuccess(Object tag, ResponseInformation response, String url) {
		((BaseLftActivity) adapter.activity).dismissLoadingDialog();
		if (adapter.listener != null)
			adapter.listener.onComplete();
	}

	@Override
	public void onFailure(Object tag, @Nullable ResponseInformation response, @Nullable Throwable throwable, String url) {
		((BaseLftActivity) adapter.activity).dismissLoadingDialog();
	}

	@Override
	public void onMessage(Object tag, String message) {
		((BaseLftActivity) adapter.activity).showLoadingDialog();
	}
}
