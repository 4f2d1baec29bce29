/*
 * Switch listener that undoes every toggle by setting the switch back to the adapter's loanOn
 * value. The switch stays at the stored state whatever the user taps.
 */
package com.prinotix.middleman.module.order.adapter;

import android.widget.CompoundButton;

class LoanSwitchRevertListener implements CompoundButton.OnCheckedChangeListener {
    final LoanInfoAdapter loanInfoAdapter;

    LoanSwitchRevertListener(LoanInfoAdapter loanInfoAdapter) {
        this.loanInfoAdapter = loanInfoAdapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        buttonView.setChecked(this.loanInfoAdapter.loanOn);
    }
}
