/*
 * Click handler on the order details service dialog that opens the phone dialer with a dial intent
 * built from the online phone number string resource, then closes the dialog.
 */
package com.prinotix.middleman.module.order.presenter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belbetra.app.yl.R;
import com.bradania.library.core.common.util.ResUtils;

class OrderDetailsDialPhoneListener implements View.OnClickListener {

    final OrderDetailsActivity activity;

    OrderDetailsDialPhoneListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(ResUtils.getString(R.string.text_online_phone_number)));
        // The new-task flag is set on the dial intent before it is started.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.serviceDialog.dismiss();
        // Clearing the field drops the reference to the closed dialog, so later code sees null.
        activity.serviceDialog = null;
    }
}
