/*
 * Confirms logout: it sends the logout broadcast from the adapter's activity with the argument
 * "0", then closes the logout dialog and drops its reference.
 */
package com.prinotix.middleman.module.adapter;

import android.view.View;

import com.prinotix.base.component.receiver.LoginOutReceiver;

class MineLogoutListener implements View.OnClickListener {

    final MineItemAdapter adapter;

    MineLogoutListener(MineItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        LoginOutReceiver.sendLogoutBroadcast(adapter.activity, "0");
        adapter.logoutDialog.dismiss();
        adapter.logoutDialog = null;
    }
}
