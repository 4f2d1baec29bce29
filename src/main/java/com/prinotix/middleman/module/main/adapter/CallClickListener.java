/*
 * Reads the activity and the onlineServiceDialog field of MainFragmentBottomAdapter on each click,
 * so it only works while that dialog is set.
 */
package com.prinotix.middleman.module.main.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belbetra.app.yl.R;
import com.bradania.library.core.common.util.ResUtils;

/**
 * Call button of the hotline dialog: opens the dialer with the hotline number, then closes the
 * dialog like DismissPopupListener does.
 */
class CallClickListener implements View.OnClickListener {

    final MainFragmentBottomAdapter adapter;

    CallClickListener(MainFragmentBottomAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // ACTION_DIAL only fills in the dialer and leaves placing the call to the user, so no call
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(ResUtils.getString(R.string.text_online_phone_number)));
        adapter.activity.startActivity(intent);
        adapter.onlineServiceDialog.dismiss();
        // Cleared after dismiss so the adapter holds no closed dialog; onlineServiceDialog must be
        // non-null when this runs.
        adapter.onlineServiceDialog = null;
    }
}
