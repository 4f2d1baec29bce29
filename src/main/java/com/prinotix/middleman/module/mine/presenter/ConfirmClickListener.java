/*
 * Confirm button of the password dialog: it sends a new GetCkRequest through the activity's
 * presenter, and onSuccess turns the result into the password check.
 */
package com.prinotix.middleman.module.mine.presenter;

import android.view.View;

import com.prinotix.middleman.module.bean.GetCkRequest;

class ConfirmClickListener implements View.OnClickListener {

    final ChangeGesturesPwdActivity activity;

    ConfirmClickListener(ChangeGesturesPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GetCkRequest request = new GetCkRequest();
        activity.presenter.createObservable(request);
    }
}
