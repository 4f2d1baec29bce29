/*
 * Confirms leaving the attachment upload screen. It closes the cancel dialog, resets the
 * attachment picture presenter given at construction, then finishes the activity.
 */
package com.prinotix.middleman.module.order.presenter;

import android.view.View;

import com.prinotix.middleman.module.order.presenter.attachment.AttachmentPicPresenter;

class UploadConfirmListener implements View.OnClickListener {

  final UploadAttachMentActivity uploadActivity;
  final AttachmentPicPresenter attachment;

  UploadConfirmListener(UploadAttachMentActivity activity, AttachmentPicPresenter attachment) {
    this.uploadActivity = activity;
    this.attachment = attachment;
  }

  @Override
  public void onClick(View v) {
    uploadActivity.cancelConfirmDialog.dismiss();
    attachment.resetAll();
    uploadActivity.finish();
  }
}
