/*
 * Click handler for the loan bank field. If the loan adapter is not editable, it shows the
 * cannot-edit toast. If loan is switched on, it opens an options picker over the bank list.
 * LoanBankPickListener handles the choice, using this listener's banks and holder.
 */
package com.prinotix.middleman.module.order.adapter;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.prinotix.middleman.module.order.bean.SettingUpPayeeInfoResponse;

import java.util.List;

class LoanBankClickListener implements View.OnClickListener {
    List<SettingUpPayeeInfoResponse.BankListBean> banks;
    final LoanInfoAdapter loanInfoAdapter;
    final LoanInfoAdapter.LoanInfoViewHolder holder;

    LoanBankClickListener(LoanInfoAdapter loanInfoAdapter, LoanInfoAdapter.LoanInfoViewHolder holder) {
        this.loanInfoAdapter = loanInfoAdapter;
        this.holder = holder;
        // The bank list is read once, here, so the picker offers the list the adapter's info held
        // when this listener was created.
        banks = this.loanInfoAdapter.info.getBankList();
    }

    @Override
    public void onClick(View v) {
        if (!this.loanInfoAdapter.editable) {
            this.loanInfoAdapter.showCannotEditToast();
        } else if (this.loanInfoAdapter.loanOn) {
            OptionsPickerView bankOptionsPickerView = new OptionsPickerView.Builder(this.loanInfoAdapter.activity, new LoanBankPickListener(this)).build();
            bankOptionsPickerView.setPicker(this.banks);
            bankOptionsPickerView.show();
        }
    }
}
