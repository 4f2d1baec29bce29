/*
 * Confirms the set-gesture-password dialog: it resets the adapter's gesture state, then dismisses
 * that dialog and clears its field.
 */
package com.prinotix.middleman.module.adapter;

import android.view.View;

class MinePopupConfirmListener implements View.OnClickListener {

    final MineItemAdapter adapter;

    MinePopupConfirmListener(MineItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.resetGesturesPwdState();
        adapter.setGesturesPwdDialog.dismiss();
        adapter.setGesturesPwdDialog = null;
    }
}
