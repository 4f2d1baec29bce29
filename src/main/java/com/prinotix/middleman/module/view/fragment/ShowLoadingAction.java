/*
 * Callback that sets the shared fragment view's login visibility to GONE and its keyboard flag to
 * true, then asks the view to schedule its delayed check.
 */
package com.prinotix.middleman.module.view.fragment;

import android.view.View;

import cn.passguard.doAction;

class ShowLoadingAction implements doAction {
    final AccountWithPasswordLoginFragmentView view;

    ShowLoadingAction(AccountWithPasswordLoginFragmentView view) {
        this.view = view;
    }

    @Override
    public void doActionFunction() {
        view.loginShowVisibility = View.GONE;
        view.keyBoardVisible = true;
        view.scheduleDelayedCheck();
    }
}
