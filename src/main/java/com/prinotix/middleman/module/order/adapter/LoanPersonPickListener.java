/*
 * Picker callback that makes the chosen customer the only checked one. It sets every customer's
 * flag to "0" and the picked customer's flag to "1", shows that customer's name in the row, and
 * notifies the loan adapter.
 */
package com.prinotix.middleman.module.order.adapter;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.prinotix.middleman.module.order.bean.SettingUpPayeeInfoResponse;

class LoanPersonPickListener implements OptionsPickerView.OnOptionsSelectListener {
    final LoanPersonClickListener parent;

    LoanPersonPickListener(LoanPersonClickListener loanPersonClickListener) {
        this.parent = loanPersonClickListener;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        for (SettingUpPayeeInfoResponse.CustomerListBean customer : this.parent.customers) {
            customer.setIsCheck("0");
        }
        // options1 is the picked index in the same list that was given to the picker, so it
        // indexes customers directly.
        SettingUpPayeeInfoResponse.CustomerListBean customerListBean = this.parent.customers.get(options1);
        customerListBean.setIsCheck("1");
        this.parent.holder.tvLoanPerson.setText(customerListBean.getCustomerName());
        this.parent.loanInfoAdapter.notifyListener();
    }
}
