/*
 * Contract for an object whose enabled state can be read and set.
 */
package com.prinotix.middleman.module.listener;

public interface Toggleable {
    boolean isEnabled();

    void setEnabled(boolean enabled);
}
