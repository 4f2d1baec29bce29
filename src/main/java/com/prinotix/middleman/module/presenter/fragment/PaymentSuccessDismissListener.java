/*
 * Dismisses the payment-result dialog and clears the presenter's field, so
 * showPaymentSuccessDialog can create a new one later.
 */
package com.prinotix.middleman.module.presenter.fragment;

import android.view.View;

class PaymentSuccessDismissListener implements View.OnClickListener {
  final OrderPresenter presenter;

  PaymentSuccessDismissListener(OrderPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onClick(View v) {
    presenter.resultDialog.dismiss();
    presenter.resultDialog = null;
  }
}
