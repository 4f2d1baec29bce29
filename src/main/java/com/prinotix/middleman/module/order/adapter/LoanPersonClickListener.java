/*
 * Click handler for the loan person field. If the loan adapter is not editable, it shows the
 * cannot-edit toast. If loan is switched on, it opens an options picker over the customer list.
 * LoanPersonPickListener handles the choice, using this listener's customers and holder.
 */
package com.prinotix.middleman.module.order.adapter;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.prinotix.middleman.module.order.bean.SettingUpPayeeInfoResponse;

import java.util.List;

class LoanPersonClickListener implements View.OnClickListener {
    List<SettingUpPayeeInfoResponse.CustomerListBean> customers;
    final LoanInfoAdapter loanInfoAdapter;
    final LoanInfoAdapter.LoanInfoViewHolder holder;

    LoanPersonClickListener(LoanInfoAdapter loanInfoAdapter, LoanInfoAdapter.LoanInfoViewHolder holder) {
        this.loanInfoAdapter = loanInfoAdapter;
        this.holder = holder;
        // The customer list is read once, here, so the picker offers the list the adapter's info
        // held when this listener was created.
        customers = this.loanInfoAdapter.info.getCustomerList();
    }

    @Override
    public void onClick(View v) {
        if (!this.loanInfoAdapter.editable) {
            this.loanInfoAdapter.showCannotEditToast();
        } else if (this.loanInfoAdapter.loanOn) {
            OptionsPickerView personOptionsPickerView = new OptionsPickerView.Builder(this.loanInfoAdapter.activity, new LoanPersonPickListener(this)).build();
            personOptionsPickerView.setPicker(this.customers);
            personOptionsPickerView.show();
        }
    }
}
