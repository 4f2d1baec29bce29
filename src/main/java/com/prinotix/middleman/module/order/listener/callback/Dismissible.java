/*
 * Contract for objects that report through isDismissed whether they have been dismissed.
 */
package com.prinotix.middleman.module.order.listener.callback;


public interface Dismissible {
    boolean isDismissed();
}
