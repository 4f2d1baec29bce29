/*
 * Keeps the edited client's payer flag in step with a switch: each toggle writes "1" when checked
 * and "0" when unchecked into the activity's payListBean.
 */
package com.prinotix.middleman.module.order.presenter;

import android.widget.CompoundButton;

import com.prinotix.middleman.module.order.adapter.SwitchButtonAdapter;

class EditClientPayManListener implements SwitchButtonAdapter.OnSwitchCheckedListener {


    final EditOrAddClientInfoActivity activity;

    EditClientPayManListener(EditOrAddClientInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        activity.payListBean.setIsPayMan(isChecked ? "1" : "0");
    }
}
