/*
 * While the AppVersionDialog is showing, a tap toasts if a download is running, dismisses the
 * dialog and unregisters its download receiver; otherwise nothing happens.
 */
package com.prinotix.base.ui.dialog;

import android.view.View;

import com.bradania.library.a.b.ui.ToastUtils;

class AppVersionSwitchListener implements View.OnClickListener {

  final AppVersionDialog dialog;

  AppVersionSwitchListener(AppVersionDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onClick(View view) {
    if (dialog.isShowing()) {
      if (dialog.downloading) {
        ToastUtils.showShort("已切换至后台下载");
      }
      dialog.dismiss();
      dialog.context.unregisterReceiver(dialog.downloadReceiver);
    }
  }
}
