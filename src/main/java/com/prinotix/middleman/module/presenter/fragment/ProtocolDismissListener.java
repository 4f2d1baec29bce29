/*
 * Dismisses the protocol dialog from its left button and clears the presenter's field, so
 * showProtocolDialog can create one again.
 */
package com.prinotix.middleman.module.presenter.fragment;

import android.view.View;

class ProtocolDismissListener implements View.OnClickListener {
  final OrderPresenter presenter;

  ProtocolDismissListener(OrderPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onClick(View v) {
    presenter.confirmDialog.dismiss();
    presenter.confirmDialog = null;
  }
}
