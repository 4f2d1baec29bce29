/*
 * Turns on the list adapter's loading state and requests the page at the presenter's current
 * index; it is installed as the empty-list click handler.
 */
package com.prinotix.middleman.module.beijing.order.presenter.pages;

import android.view.View;

class LoadMoreClickListener implements View.OnClickListener {

    final OrderListPresenter presenter;

    LoadMoreClickListener(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.adapter.setRefreshing(true);
        presenter.loadPage(presenter.pageIndex);
    }
}
