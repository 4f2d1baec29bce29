/*
 * Registers itself on the decor view's tree observer in the constructor, so it reacts from then
 * on, checking the visible frame again on every global layout. shown keeps the last state reported
 * and starts as false.
 */
package com.prinotix.base.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's window for the soft keyboard: when the visible part of the window shrinks
 * by more than a quarter of its height, the keyboard counts as shown. The listener hears each
 * change once.
 */
public class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View rootView;
    private KeyboardStateWatcher.Listener listener;
    private boolean shown;

    public KeyboardWatcher(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setListener(KeyboardStateWatcher.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int height = rootView.getHeight();
        // The height hidden below the visible frame. Example: a root of 2000 with a visible bottom
        // of 1200 gives 800, which is over 2000 / 4 = 500, so the keyboard counts as shown.
        int keyboardHeight = height - visible.bottom;
        boolean nowShown = keyboardHeight > height / 4;
        // Only flips are reported, so layouts that keep the same state say nothing.
        if (nowShown != shown) {
            shown = nowShown;
            if (listener != null) {
                listener.onLoadingChanged(shown, shown ? keyboardHeight : 0);
            }
        }
    }
}
