/*
 * After each edit of the account field, asks the held login fragment view to re-evaluate its login
 * button; the watcher keeps no state of its own.
 */
package com.prinotix.middleman.module.view.fragment;

import android.text.Editable;

import com.bradania.library.common.listener.SimpleTextWatcher;

/**
 * Re-checks the login button whenever the account input changes.
 */
class AccountTextWatcher extends SimpleTextWatcher {
    final AccountWithPasswordLoginFragmentView view;

    AccountTextWatcher(AccountWithPasswordLoginFragmentView view) {
        this.view = view;
    }

    @Override
    public void afterTextChanged(Editable s) {
        view.updateLoginButtonState();
    }
}
