/*
 * Retry handler for the network-error section: it forwards the click to the adapter's listener and
 * ignores it when none is set.
 */
package com.prinotix.middleman.module.main.adapter;

import android.view.View;

class NetErrorRetryListener implements View.OnClickListener {

    final NetErrorAdapter adapter;

    NetErrorRetryListener(NetErrorAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null)
            adapter.listener.onRetry();
    }
}
