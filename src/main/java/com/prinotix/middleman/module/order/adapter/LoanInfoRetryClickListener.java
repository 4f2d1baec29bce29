/*
 * Click handler whose only action is to show the loan adapter's cannot-edit toast. It changes no
 * data.
 */
package com.prinotix.middleman.module.order.adapter;

import android.view.View;

class LoanInfoRetryClickListener implements View.OnClickListener {
    final LoanInfoAdapter loanInfoAdapter;

    LoanInfoRetryClickListener(LoanInfoAdapter loanInfoAdapter) {
        this.loanInfoAdapter = loanInfoAdapter;
    }

    @Override
    public void onClick(View v) {
        this.loanInfoAdapter.showCannotEditToast();
    }
}
