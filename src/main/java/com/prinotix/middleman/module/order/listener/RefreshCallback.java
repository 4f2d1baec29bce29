/*
 * Callback with one no-argument method, onRefresh, which the implementer runs to refresh.
 */
package com.prinotix.middleman.module.order.listener;

public interface RefreshCallback {
    void onRefresh();
}
