/*
 * Runnable that starts a refresh on a CanRefreshLayout: it sets the refresh background, animates
 * the header to its full height, switches the header to refreshing, then calls notifyRefresh.
 */
package com.prinotix.base.ui.view.canrefresh;

class RefreshStarter implements Runnable {
    final CanRefreshLayout layout;

    RefreshStarter(CanRefreshLayout canRefreshLayout) {
        this.layout = canRefreshLayout;
    }

    public void run() {
        this.layout.setBackgroundResource(this.layout.refreshBackground);
        this.layout.smoothMove(true, false, -this.layout.headerHeight, -this.layout.headerHeight);
        this.layout.getHeaderInterface().onRefreshing();
        this.layout.notifyRefresh();
    }
}
