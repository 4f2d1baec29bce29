/*
 * Closes the AppVersionDialog's two-button dialog when tapped, and does nothing if that dialog was
 * never set.
 */
package com.prinotix.base.ui.dialog;

import android.view.View;

class AppVersionDismissListener implements View.OnClickListener {

  final AppVersionDialog dialog;

  AppVersionDismissListener(AppVersionDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onClick(View view) {
    if (dialog.twoButtonDialog != null) {
      dialog.twoButtonDialog.dismiss();
    }
  }
}
