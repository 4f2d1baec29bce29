/*
 * Click handler that sends the logout broadcast through LoginOutReceiver.sendLogoutBroadcast,
 * passing "2" and using the protocol screen's activity as context.
 */
package com.prinotix.middleman.module.order.presenter;

import android.view.View;

import com.prinotix.base.component.receiver.LoginOutReceiver;

class LogoutClickListener implements View.OnClickListener {

    final OauthCreateProtocolActivity1 activity;

    LogoutClickListener(OauthCreateProtocolActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoginOutReceiver.sendLogoutBroadcast(activity.activity, "2");
    }
}
