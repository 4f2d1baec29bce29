/*
 * Retries the order list load after a failure: shows the adapter's loading state and re-requests
 * the current page index.
 */
package com.prinotix.middleman.module.beijing.order.presenter.pages;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

    final OrderListPresenter presenter;

    RetryClickListener(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.adapter.setRefreshing(true);
        presenter.loadPage(presenter.pageIndex);
    }
}
