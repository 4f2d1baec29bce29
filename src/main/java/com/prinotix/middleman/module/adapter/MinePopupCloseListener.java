/*
 * Closes the adapter's online-service dialog without dialing and clears the field, so no dismissed
 * dialog stays referenced.
 */
package com.prinotix.middleman.module.adapter;

import android.view.View;

class MinePopupCloseListener implements View.OnClickListener {


    final MineItemAdapter adapter;

    MinePopupCloseListener(MineItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.onlineServiceDialog.dismiss();
        adapter.onlineServiceDialog = null;
    }
}
