/*
 * Shows the dialog's position view; LftTwoButtonDialog registers it as the password keyboard's
 * show action.
 */
package com.prinotix.base.ui.dialog;

import android.view.View;

import cn.passguard.doAction;

class PasswordShowAction implements doAction {

  final LftTwoButtonDialog dialog;

  PasswordShowAction(LftTwoButtonDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void doActionFunction() {
    dialog.viewPosition.setVisibility(View.VISIBLE);
  }
}
