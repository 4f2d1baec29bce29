/*
 * Callback that sets the shared fragment view's login visibility to VISIBLE and its keyboard flag
 * to false, then asks the view to schedule its delayed check.
 */
package com.prinotix.middleman.module.view.fragment;

import android.view.View;

import cn.passguard.doAction;

class HideLoadingAction implements doAction {
    final AccountWithPasswordLoginFragmentView view;

    HideLoadingAction(AccountWithPasswordLoginFragmentView view) {
        this.view = view;
    }

    @Override
    public void doActionFunction() {
        view.loginShowVisibility = View.VISIBLE;
        view.keyBoardVisible = false;
        view.scheduleDelayedCheck();
    }
}
