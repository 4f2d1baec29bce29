/*
 * Contract for objects that report through isValid whether their state is valid.
 */
package com.prinotix.middleman.module.order.listener.callback;


public interface Verifiable {
    boolean isValid();
}
