/*
 * Reacts to the loan switch. It stores the new state in the adapter's loanOn flag, which the bank
 * and person click listeners check before opening their pickers. It writes loan status "1" for on
 * or "2" for off, sets the row text colour to color_333333 or color_dddddd, and notifies the
 * adapter's listener.
 */
package com.prinotix.middleman.module.order.adapter;

import android.widget.CompoundButton;

import com.belbetra.app.yl.R;
import com.bradania.library.core.common.util.ResUtils;

class LoanSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final LoanInfoAdapter loanInfoAdapter;
    final LoanInfoAdapter.LoanInfoViewHolder holder;

    LoanSwitchListener(LoanInfoAdapter loanInfoAdapter, LoanInfoAdapter.LoanInfoViewHolder holder) {
        this.loanInfoAdapter = loanInfoAdapter;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // loanOn is updated before anything else, so the branch below and any later clicks on the
        // row see the new state.
        this.loanInfoAdapter.loanOn = isChecked;
        if (this.loanInfoAdapter.loanOn) {
            this.loanInfoAdapter.info.setLoanStatus("1");
            this.loanInfoAdapter.setTextColors(this.holder, ResUtils.getColor(R.color.color_333333));
        } else {
            this.loanInfoAdapter.info.setLoanStatus("2");
            this.loanInfoAdapter.setTextColors(this.holder, ResUtils.getColor(R.color.color_dddddd));
        }
        this.loanInfoAdapter.notifyListener();
    }
}
