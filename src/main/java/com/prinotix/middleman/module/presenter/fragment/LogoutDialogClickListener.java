/*
 * Handles the button on the password presenter's checksum dialog: it closes that dialog and sends
 * a logout broadcast with code "2" from the presenter's activity.
 */
package com.prinotix.middleman.module.presenter.fragment;

import android.view.View;

import com.prinotix.base.component.receiver.LoginOutReceiver;

class LogoutDialogClickListener implements View.OnClickListener {
    final AccountPasswordLoginPresenter presenter;

    LogoutDialogClickListener(AccountPasswordLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.checksumDialog.dismiss();
        LoginOutReceiver.sendLogoutBroadcast(presenter.activity, "2");
    }
}
