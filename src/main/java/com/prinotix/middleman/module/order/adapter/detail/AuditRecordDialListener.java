/*
 * Opens the phone dialer with the number held in a string resource, then closes the adapter's call
 * dialog if one is open.
 */
package com.prinotix.middleman.module.order.adapter.detail;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belbetra.app.yl.R;
import com.bradania.library.core.common.util.ResUtils;

class AuditRecordDialListener implements View.OnClickListener {

    final OrderDetailAuditRecordAdapter adapter;

    AuditRecordDialListener(OrderDetailAuditRecordAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // ACTION_DIAL only fills in the dialer and leaves the user to place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(ResUtils.getString(R.string.text_online_phone_number)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.activity.startActivity(intent);
        // Nulling the field after dismissing means a later click finds no dialog and does not
        // dismiss it twice.
        if (null != adapter.dialog) {
            adapter.dialog.dismiss();
            adapter.dialog = null;
        }
    }
}
