/*
 * Timer callback that sets the shared WatcherManager's callbackFired flag, so that any
 * SmsCodeCountDownTimer key passes from then on, and then re-checks the button state.
 */
package com.prinotix.base.textwatcher;

import com.prinotix.base.util.SmsCodeCountDownTimer;

class ViewValidationListener implements SmsCodeCountDownTimer.OnTickListener {
    final WatcherManager manager;
     ViewValidationListener(WatcherManager manager){
        this.manager=manager;
    }
    @Override
    public void call() {
        if(!manager.callbackFired){
            manager.callbackFired = true;
        }
        manager.updateButtonState();
    }
}
