/*
 * Reacts to loading changes by updating the fragment view's stored login visibility and keyboard
 * flag, then asking the view to schedule its delayed check.
 */
package com.prinotix.middleman.module.view.fragment;

import android.view.View;

import com.prinotix.base.util.KeyboardStateWatcher;

class LoadingVisibilityListener implements KeyboardStateWatcher.Listener {
    final AccountWithPasswordLoginFragmentView view;

    LoadingVisibilityListener(AccountWithPasswordLoginFragmentView view) {
        this.view = view;
    }

    @Override
    public void onLoadingChanged(boolean show, int stubId) {
        if (show) {
            view.loginShowVisibility = View.GONE;
        } else if (!view.keyBoardVisible) {
            view.loginShowVisibility = View.VISIBLE;
        } else {
            view.keyBoardVisible = false;
        }
        view.scheduleDelayedCheck();
    }
}
