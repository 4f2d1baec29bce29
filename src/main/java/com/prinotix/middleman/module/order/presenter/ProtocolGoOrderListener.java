/*
 * Moves from the protocol confirmation screen to the order tab of the main screen, by passing the
 * order path string resource to MainActivity.openTab.
 */
package com.prinotix.middleman.module.order.presenter;

import android.view.View;

import com.belbetra.app.yl.R;
import com.prinotix.middleman.module.presenter.MainActivity;

class ProtocolGoOrderListener implements View.OnClickListener{

    final ConfirmProtocolActivity protocolActivity;

    ProtocolGoOrderListener(ConfirmProtocolActivity activity) {this.protocolActivity = activity;}

    @Override
    public void onClick(View v) {
        MainActivity.openTab(R.string.custome_uri_path_order);
    }
}
