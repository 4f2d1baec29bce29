/*
 * Click handler that finishes the presenter's activity, dismisses its checksum dialog, and then
 * sends the logout broadcast with the argument "2" through the presenter's activity field.
 */
package com.prinotix.middleman.module.presenter.fragment;

import android.view.View;

import com.prinotix.base.component.receiver.LoginOutReceiver;

class LogoutClickListener implements View.OnClickListener {
    final GesturesLoginPresenter presenter;

    LogoutClickListener(GesturesLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // 关闭当前页面
        presenter.getActivity().finish();
        // 结束对话框
        presenter.checksumDialog.dismiss();
        LoginOutReceiver.sendLogoutBroadcast(presenter.activity, "2");
    }
}
