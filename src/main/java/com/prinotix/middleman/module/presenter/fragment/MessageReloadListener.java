/*
 * Click handler for the message list's empty state: it puts the adapter into loading mode and
 * requests the first page again.
 */
package com.prinotix.middleman.module.presenter.fragment;

import android.view.View;

class MessageReloadListener implements View.OnClickListener {
    final MessageListPresenter presenter;

    MessageReloadListener(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.adapter.setLoading(true);
        presenter.requestList();
    }
}
