/*
 * Holds only the listener type that KeyboardWatcher calls with the keyboard's visibility and
 * height each time that visibility flips.
 */
package com.prinotix.base.util;

/**
 * What KeyboardWatcher tells its listener.
 */
public class KeyboardStateWatcher {

    public interface Listener {
        /**
         * @param show           whether the soft keyboard is now shown
         * @param keyboardHeight its height in pixels, 0 when hidden
         */
        void onLoadingChanged(boolean show, int keyboardHeight);
    }
}
