/*
 * Contract for objects that report through isReady, as a boolean, whether they are ready.
 */
package com.prinotix.middleman.module.order.listener;


public interface Checkable {
    boolean isReady();
}
