/*
 * Pushes the view's stored login visibility through its setter; the field is read when run, not
 * when this object is created.
 */
package com.prinotix.middleman.module.view.fragment;

class ViewRefreshRunnable implements Runnable {
    final AccountWithPasswordLoginFragmentView view;

    ViewRefreshRunnable(AccountWithPasswordLoginFragmentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setLoginShowVisibility(view.loginShowVisibility);
    }
}
