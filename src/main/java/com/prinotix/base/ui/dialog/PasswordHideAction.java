/*
 * Hides the dialog's position view; LftTwoButtonDialog registers it as the password keyboard's
 * hide action.
 */
package com.prinotix.base.ui.dialog;

import android.view.View;

import cn.passguard.doAction;

class PasswordHideAction implements doAction {

  final LftTwoButtonDialog dialog;

  PasswordHideAction(LftTwoButtonDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void doActionFunction() {
    dialog.viewPosition.setVisibility(View.GONE);
  }
}
