/*
 * Runs one entry of the more-actions list. It passes the entry's key and the adapter's current
 * case serial number to OrderActions, which carries out the action in the adapter's context.
 */
package com.prinotix.middleman.module.main.adapter;

import android.app.Activity;
import android.view.View;

import com.prinotix.middleman.module.main.bean.MainDataResponseBean;
import com.prinotix.middleman.module.order.actions.OrderActions;

class MoreActionClickListener implements View.OnClickListener {

    final MoreActionAdapter adapter;
    final MainDataResponseBean.OperatorBean bean;

    MoreActionClickListener(MoreActionAdapter adapter, MainDataResponseBean.OperatorBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context must be an Activity or the cast throws. The case is read when the
        // click happens, so it reflects whichever caseDetail the adapter holds at that moment.
        OrderActions.handleAction((Activity) adapter.context, bean.getKey(), adapter.caseDetail.getSerialNo());
    }
}
