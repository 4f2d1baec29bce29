/*
 * Callback that delivers a result as a URL string and a title string.
 */
package com.prinotix.middleman.module.order.listener;

public interface ResultCallback {
    void onResult(String url, String title);
}
