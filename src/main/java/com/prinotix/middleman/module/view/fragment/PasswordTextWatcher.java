/*
 * After each edit of the password or verify code field, asks the held login fragment view to
 * re-evaluate its login button, exactly as the account watcher does.
 */
package com.prinotix.middleman.module.view.fragment;

import android.text.Editable;

import com.bradania.library.common.listener.SimpleTextWatcher;

/**
 * Re-checks the login button whenever the password or verify code input changes.
 */
class PasswordTextWatcher extends SimpleTextWatcher {
    final AccountWithPasswordLoginFragmentView view;

    PasswordTextWatcher(AccountWithPasswordLoginFragmentView view) {
        this.view = view;
    }

    @Override
    public void afterTextChanged(Editable s) {
        view.updateLoginButtonState();
    }
}
