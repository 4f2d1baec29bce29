/*
 * Refresh callback that, on every refresh, makes the loan screen's confirm button clickable
 * exactly when the loan info adapter's isReady returns true.
 */
package com.prinotix.middleman.module.order.presenter;

import com.prinotix.middleman.module.order.listener.RefreshCallback;

class LoanInfoRefreshListener implements RefreshCallback {

    final LoanInfoActivity activity;

    LoanInfoRefreshListener(LoanInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.confirmButtonAdapter.setClickable(activity.loanInfoAdapter.isReady());
    }
}
