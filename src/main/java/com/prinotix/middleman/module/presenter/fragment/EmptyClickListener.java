/*
 * Handles a tap on the order list's empty view by showing the loading state and requesting the
 * first page again.
 */
package com.prinotix.middleman.module.presenter.fragment;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
  final OrderPresenter presenter;

  EmptyClickListener(OrderPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onClick(View v) {
    presenter.orderAdapter.setLoading(true);
    presenter.loadFirstPage();
  }
}
