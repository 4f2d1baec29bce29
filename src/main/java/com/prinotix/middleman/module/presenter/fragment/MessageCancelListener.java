/*
 * Handler for the message dialog's third button; it only dismisses the dialog and sends no
 * request.
 */
package com.prinotix.middleman.module.presenter.fragment;

import android.view.View;

class MessageCancelListener implements View.OnClickListener {
    final MessageListPresenter presenter;

    MessageCancelListener(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.dialog.dismiss();
    }
}
