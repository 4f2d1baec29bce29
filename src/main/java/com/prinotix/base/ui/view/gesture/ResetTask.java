/*
 * Clears a view's pattern and requests a redraw once the delay given to scheduleReset has passed.
 */
package com.prinotix.base.ui.view.gesture;

import java.util.TimerTask;

class ResetTask extends TimerTask {

    final NLockBaseView owner;

    ResetTask(NLockBaseView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.reset();
        owner.postInvalidate();
    }
}
