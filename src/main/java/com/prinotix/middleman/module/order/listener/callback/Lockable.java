/*
 * Contract for objects that report through isLocked whether they are locked.
 */
package com.prinotix.middleman.module.order.listener.callback;


public interface Lockable {
    boolean isLocked();
}
