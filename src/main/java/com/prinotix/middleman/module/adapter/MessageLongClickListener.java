/*
 * Opens a popup anchored to the long-pressed message row; its action deletes the row at the
 * captured position.
 */
package com.prinotix.middleman.module.adapter;

import android.view.View;

import com.prinotix.base.ui.popup.PopupTips;
import com.bradania.library.ApplicationHolder;

class MessageLongClickListener implements View.OnLongClickListener {

    final MessageListAdapter1 adapter;
    final int position;

    MessageLongClickListener(MessageListAdapter1 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        PopupTips.show(ApplicationHolder.getContext(), v, new MessageDeleteCallback(this));
        // Returning true consumes the long press, so no click follows when the finger lifts.
        return true;
    }
}
