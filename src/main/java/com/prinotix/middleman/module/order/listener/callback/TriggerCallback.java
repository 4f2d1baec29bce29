/*
 * Callback with one no-argument method, onTrigger, which is called to signal an event.
 */
package com.prinotix.middleman.module.order.listener.callback;


public interface TriggerCallback {
    void onTrigger();
}
