/*
 * Callback with one no-argument method that signals some work has finished.
 */
package com.prinotix.middleman.module.listener;

public interface OnCompleteListener {
    void onComplete();
}
