/*
 * Backs out of cancelling the gesture password: it turns the adapter's gesture state back on,
 * closes the cancel dialog and clears its reference.
 */
package com.prinotix.middleman.module.adapter;

import android.view.View;

class MinePopupCancelListener implements View.OnClickListener {

    final MineItemAdapter adapter;

    MinePopupCancelListener(MineItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.enableGesturesPwdState();
        adapter.cancelGesturesPwdDialog.dismiss();
        adapter.cancelGesturesPwdDialog = null;
    }
}
