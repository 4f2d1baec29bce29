/*
 * Runs when the delete action in a message row's popup is confirmed: it removes the row from the
 * list, refreshes it, closes the popup, and sends update type "2" for the removed message.
 */
package com.prinotix.middleman.module.adapter;

import android.widget.PopupWindow;

import com.prinotix.base.ui.popup.PopupTips;
import com.prinotix.middleman.module.bean.MessageListResponse;
import com.prinotix.middleman.module.bean.UpdateMessageStatusRequest;

class MessageDeleteCallback implements PopupTips.ActionListener {

    final MessageLongClickListener listener;

    MessageDeleteCallback(MessageLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAction(PopupWindow popupWindow) {
        // position comes from the long-click listener and must still be a valid index. The removed
        // bean supplies the message id for the request.
        final MessageListResponse.MsgListBean ldata = listener.adapter.getData().remove(listener.position);
        listener.adapter.notifyDataSetChanged();
        popupWindow.dismiss();
        UpdateMessageStatusRequest updateMessageStatusRequest = new UpdateMessageStatusRequest();
        updateMessageStatusRequest.setMsgId(ldata.getMsgId());
        updateMessageStatusRequest.setUpdateType("2");
        listener.adapter.model.createObservable(updateMessageStatusRequest);
    }
}
