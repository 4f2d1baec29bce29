/*
 * Cancels logout: it closes the adapter's logout dialog without sending any broadcast and clears
 * its field.
 */
package com.prinotix.middleman.module.adapter;

import android.view.View;

class MinePopupDismissListener implements View.OnClickListener {


    final MineItemAdapter adapter;

    MinePopupDismissListener(MineItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.logoutDialog.dismiss();
        adapter.logoutDialog = null;
    }
}
