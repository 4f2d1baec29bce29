/*
 * Forwards every check or uncheck of a CompoundButton to the shared WatcherManager, which
 * re-checks all registered keys and restyles the button.
 */
package com.prinotix.base.textwatcher;

import android.widget.CompoundButton;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final WatcherManager manager;
     CheckedChangeListener(WatcherManager manager){
        this.manager=manager;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        manager.updateButtonState();
    }
}
