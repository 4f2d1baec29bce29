/*
 * Dismisses the two-button dialog when one exists, then calls the AppVersionDialog's onConfirm in
 * every case.
 */
package com.prinotix.base.ui.dialog;

import android.view.View;

class AppVersionRetryListener implements View.OnClickListener {

  final AppVersionDialog dialog;

  AppVersionRetryListener(AppVersionDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onClick(View view) {
    if (dialog.twoButtonDialog != null) {
      dialog.twoButtonDialog.dismiss();
    }
    dialog.onConfirm();
  }
}
