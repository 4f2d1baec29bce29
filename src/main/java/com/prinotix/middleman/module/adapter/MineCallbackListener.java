/*
 * Confirms cancelling the gesture password: it resets the adapter's gesture state, stores an empty
 * gesture and closes the cancel dialog.
 */
package com.prinotix.middleman.module.adapter;

import android.view.View;

import com.prinotix.middleman.utils.GestureStore;

class MineCallbackListener implements View.OnClickListener {

    final MineItemAdapter adapter;

    MineCallbackListener(MineItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        //删除保存的手势密码
        adapter.resetGesturesPwdState();
        GestureStore.saveGesture("");
        adapter.cancelGesturesPwdDialog.dismiss();
        // Clearing the reference drops the closed dialog.
        adapter.cancelGesturesPwdDialog = null;
    }
}
