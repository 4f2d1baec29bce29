/*
 * Handles taps on the main button of an AppVersionDialog by reading that dialog's update and
 * download flags and choosing one action.
 */
package com.prinotix.base.ui.dialog;

import android.view.View;

import com.prinotix.base.util.ApkDownloader;
import com.prinotix.base.util.NetworkUtils;
import com.bradania.library.common.utils.system.AppUtils;

import java.io.File;

class AppVersionActionListener implements View.OnClickListener {

  final AppVersionDialog dialog;

  AppVersionActionListener(AppVersionDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onClick(View view) {
    if (dialog.updateEnabled) {
      // Off Wi-Fi, the update waits for confirmation in the two-button dialog, if one exists.
      if (NetworkUtils.isWifi(dialog.context)) {
        dialog.onConfirm();
      } else {
        if (dialog.twoButtonDialog != null) {
          dialog.twoButtonDialog.show();
        }
      }
    } else {
      if (!dialog.downloadSucceeded) {
        dialog.downloadCallback.onDone();
      } else {
        // After a successful download, a null file from the downloader skips the install.
        File apkFile = ApkDownloader.getInstance().getApkFile();
        if (apkFile != null) {
          AppUtils.installApk(apkFile);
        }
      }
    }
  }

}
