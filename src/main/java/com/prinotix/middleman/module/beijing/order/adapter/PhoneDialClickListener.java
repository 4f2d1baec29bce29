/*
 * Click handler that, when the list adapter allows clicks, logs a statistics event and opens the
 * phone dialer prefilled with the transaction's mobile number.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.prinotix.base.util.StatsReporter;
import com.prinotix.middleman.module.beijing.order.bean.OrderDetailResponse;

class PhoneDialClickListener implements View.OnClickListener {

    final OrderDetailBuyerOrSellerListAdapter listAdapter;
    final OrderDetailResponse.TransactionObject transaction;

    PhoneDialClickListener(OrderDetailBuyerOrSellerListAdapter listAdapter, OrderDetailResponse.TransactionObject transaction) {
        this.listAdapter = listAdapter;
        this.transaction = transaction;
    }

    @Override
    public void onClick(View view) {
        if(listAdapter.isClickAllowed()){
            StatsReporter.reportEvent("DingdanDetail_Phone");
            // The dial action only shows the number in the dialer; the user still has to place the
            // call.
            Intent i =new  Intent("android.intent.action.DIAL",
                    Uri.parse("tel:" + transaction.getMobile()));
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            listAdapter.activity.startActivity(i);
        }
    }
}
