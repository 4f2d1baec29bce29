/*
 * Handler for the message dialog's first button: it dismisses the dialog and sends an update
 * request with type "1". MessageListPresenter.onSuccess answers that by setting every loaded
 * message's status to "1".
 */
package com.prinotix.middleman.module.presenter.fragment;

import android.view.View;

import com.prinotix.middleman.module.bean.UpdateAllMessageStatusRequest;

class MessageAllReadListener implements View.OnClickListener {
    final MessageListPresenter presenter;

    MessageAllReadListener(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.dialog.dismiss();
        UpdateAllMessageStatusRequest
                updateAllMessageStatusRequest =
                new UpdateAllMessageStatusRequest();
        updateAllMessageStatusRequest.setUpdateType("1");
        presenter.requester.createObservable(updateAllMessageStatusRequest);
    }
}
