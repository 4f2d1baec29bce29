/*
 * Picker callback that makes the chosen bank the only checked one. It sets every bank's flag to
 * "0" and the picked bank's flag to "1", shows that bank's name in the row, and notifies the loan
 * adapter.
 */
package com.prinotix.middleman.module.order.adapter;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.prinotix.middleman.module.order.bean.SettingUpPayeeInfoResponse;

class LoanBankPickListener implements OptionsPickerView.OnOptionsSelectListener {
    final LoanBankClickListener parent;

    LoanBankPickListener(LoanBankClickListener loanBankClickListener) {
        this.parent = loanBankClickListener;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        for (SettingUpPayeeInfoResponse.BankListBean bank : this.parent.banks) {
            bank.setIsCheck("0");
        }
        // options1 is the picked index in the same list that was given to the picker, so it
        // indexes banks directly.
        SettingUpPayeeInfoResponse.BankListBean bankListBean = this.parent.banks.get(options1);
        bankListBean.setIsCheck("1");
        this.parent.holder.tvLoanBank.setText(bankListBean.getBankName());
        this.parent.loanInfoAdapter.notifyListener();
    }
}
