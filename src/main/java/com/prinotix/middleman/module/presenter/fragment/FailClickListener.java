/*
 * Handles a tap on the order list's failure view the same way: loading state on, then the first
 * page is requested again.
 */
package com.prinotix.middleman.module.presenter.fragment;

import android.view.View;

class FailClickListener implements View.OnClickListener {
  final OrderPresenter presenter;

  FailClickListener(OrderPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onClick(View v) {
    presenter.orderAdapter.setLoading(true);
    presenter.loadFirstPage();
  }
}
