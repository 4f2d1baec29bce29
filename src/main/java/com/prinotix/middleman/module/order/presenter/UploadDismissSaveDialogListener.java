/*
 * Closes the upload screen's cancel confirmation dialog without resetting attachments or
 * finishing, so the user stays on the screen.
 */
package com.prinotix.middleman.module.order.presenter;

import android.view.View;

class UploadDismissSaveDialogListener implements View.OnClickListener {

  final UploadAttachMentActivity uploadActivity;

  UploadDismissSaveDialogListener(UploadAttachMentActivity activity) {
    this.uploadActivity = activity;
  }

  @Override
  public void onClick(View v) {
    uploadActivity.cancelConfirmDialog.dismiss();
  }
}
