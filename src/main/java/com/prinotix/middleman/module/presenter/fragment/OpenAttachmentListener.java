/*
 * Right-button handler of the protocol dialog: it opens the attachment upload screen for the
 * order's serial, then dismisses the dialog and clears the presenter's reference.
 */
package com.prinotix.middleman.module.presenter.fragment;

import android.view.View;

import com.prinotix.middleman.module.order.presenter.UploadAttachMentActivity;

class OpenAttachmentListener implements View.OnClickListener {
  final OrderPresenter presenter;
  final String serialNo;

  OpenAttachmentListener(OrderPresenter presenter, String serialNo) {
    this.presenter = presenter;
    this.serialNo = serialNo;
  }

  @Override public void onClick(View v) {
    UploadAttachMentActivity.start(presenter.activity, serialNo);
    presenter.confirmDialog.dismiss();
    presenter.confirmDialog = null;
  }
}
