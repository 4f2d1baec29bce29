/*
 * Runnable that makes a SnowView redraw; SnowView posts it after each draw to drive the next
 * frame.
 */
package com.prinotix.base.ui.view.canrefresh.lft.utils;

class InvalidateTask implements Runnable {
    final SnowView view;

    InvalidateTask(SnowView snowView) {
        this.view = snowView;
    }

    public void run() {
        view.invalidate();
    }
}
