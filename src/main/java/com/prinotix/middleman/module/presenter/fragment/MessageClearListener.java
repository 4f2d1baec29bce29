/*
 * Handler for the message dialog's second button: it dismisses the dialog and sends an update
 * request with type "2". On success, any type other than 1 makes the presenter empty the adapter's
 * messages and redraw.
 */
package com.prinotix.middleman.module.presenter.fragment;

import android.view.View;

import com.prinotix.middleman.module.bean.UpdateAllMessageStatusRequest;

class MessageClearListener implements View.OnClickListener {
    final MessageListPresenter presenter;

    MessageClearListener(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.dialog.dismiss();
        UpdateAllMessageStatusRequest
                updateAllMessageStatusRequest =
                new UpdateAllMessageStatusRequest();
        updateAllMessageStatusRequest.setUpdateType("2");
        presenter.requester.createObservable(updateAllMessageStatusRequest);
    }
}
