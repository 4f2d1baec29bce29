/*
 * Handles a tap on one message row: it follows the message's URI when there is one, marks the row
 * read in the adapter's list, and asks the adapter's model to record the status change.
 */
package com.prinotix.middleman.module.adapter;

import android.text.TextUtils;
import android.view.View;

import com.prinotix.base.util.UriJumper;
import com.prinotix.middleman.module.bean.MessageListResponse;
import com.prinotix.middleman.module.bean.UpdateMessageStatusRequest;

class MessageClickListener implements View.OnClickListener {

    /**
     * This is captured at bind time, and only its URI is used; the read status is taken from the
     * adapter's list at position.
     */
    final MessageListResponse.MsgListBean item;
    final int position;
    final MessageListAdapter1 adapter;

    MessageClickListener(MessageListAdapter1 adapter, MessageListResponse.MsgListBean item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        final String uri = item.getMsgUri();
        if (!TextUtils.isEmpty(uri)) {
            UriJumper.jump(uri);
        }
        final MessageListResponse.MsgListBean ldata = adapter.getData().get(position);
        // msgStatus must parse as a decimal integer. The list is refreshed only when the status
        // actually changes.
        if (Integer.parseInt(ldata.getMsgStatus()) != 1) {
            ldata.setMsgStatus("1");
            adapter.notifyDataSetChanged();
        }
        // The request with update type "1" is sent on every tap, even for rows that are already
        // read.
        UpdateMessageStatusRequest updateMessageStatusRequest = new UpdateMessageStatusRequest();
        updateMessageStatusRequest.setMsgId(ldata.getMsgId());
        updateMessageStatusRequest.setUpdateType("1");
        adapter.model.createObservable(updateMessageStatusRequest);
    }
}
