/*
 * Reports a call event, opens the phone dialer with the number from a string resource, then closes
 * the adapter's online-service dialog and clears its reference.
 */
package com.prinotix.middleman.module.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belbetra.app.yl.R;
import com.prinotix.base.util.StatsReporter;
import com.bradania.library.core.common.util.ResUtils;

class MineCallListener implements View.OnClickListener {

    final MineItemAdapter adapter;

    MineCallListener(MineItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        StatsReporter.reportEvent("Mine_Call");
        // ACTION_DIAL only fills in the number; the user still places the call in the dialer.
        final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(ResUtils.getString(R.string.text_online_phone_number)));
        // Starts the dialer in a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.activity.startActivity(intent);
        adapter.onlineServiceDialog.dismiss();
        adapter.onlineServiceDialog = null;
    }
}
