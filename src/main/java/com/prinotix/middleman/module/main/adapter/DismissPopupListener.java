/*
 * Closes the bottom adapter's online-service dialog and clears the adapter's field, so the next
 * show call starts from null.
 */
package com.prinotix.middleman.module.main.adapter;

import android.view.View;

class DismissPopupListener implements View.OnClickListener {

    final MainFragmentBottomAdapter adapter;

    DismissPopupListener(MainFragmentBottomAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The dialog must be set when this runs, because dismiss is called without a check.
        adapter.onlineServiceDialog.dismiss();
        adapter.onlineServiceDialog = null;
    }
}
