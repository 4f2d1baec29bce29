/*
 * Contract for objects that report through isEnabled whether they are enabled.
 */
package com.prinotix.middleman.module.order.listener;


public interface Selectable {
    boolean isEnabled();
}
