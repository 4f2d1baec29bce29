/*
 * Closes the upload screen's one-button dialog when its button is pressed; nothing else changes.
 */
package com.prinotix.middleman.module.order.presenter;

import android.view.View;

class UploadCloseDialogListener implements View.OnClickListener {

  final UploadAttachMentActivity uploadActivity;

  UploadCloseDialogListener(UploadAttachMentActivity activity) {this.uploadActivity = activity;}

  @Override
  public void onClick(View v) {
    uploadActivity.oneButtonDialog.dismiss();
  }
}
