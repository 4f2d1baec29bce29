/*
 * Closes the change confirmation dialog, then asks the upload activity to select the stage for the
 * file name this listener was built with.
 */
package com.prinotix.middleman.module.order.presenter;

import android.view.View;

class UploadDeleteConfirmListener implements View.OnClickListener {

  final UploadAttachMentActivity uploadActivity;
  final String fileName;

  UploadDeleteConfirmListener(UploadAttachMentActivity activity, String fileName) {
    this.uploadActivity = activity;
    this.fileName = fileName;
  }

  @Override
  public void onClick(View v) {
    uploadActivity.changeConfirmDialog.dismiss();
    uploadActivity.selectStage(fileName);
  }
}
