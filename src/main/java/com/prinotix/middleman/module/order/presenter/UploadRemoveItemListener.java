package com.prinotix.middleman.module.order.presenter;

import android.view.View;

import com.prinotix.middleman.module.order.presenter.attachment.AttachmentPicPresenter;

/**
 * Starts changing the attachment that is registered under fileName.
 */
class UploadRemoveItemListener implements View.OnClickListener {

  final UploadAttachMentActivity uploadActivity;
  final String fileName;

  UploadRemoveItemListener(UploadAttachMentActivity activity, String fileName) {
    this.uploadActivity = activity;
    this.fileName = fileName;
  }

  @Override
  public void onClick(View v) {
    uploadActivity.changeConfirmDialog.dismiss();
    AttachmentPicPresenter attachment =
        uploadActivity.attachmentPresenters.get(fileName);
    // An unknown file name only closes the dialog.
    if (attachment != null) {
      // Cleared before onTrigger() so that the screen does not move on to the next item by itself.
      uploadActivity.autoSelectNext = false;
      attachment.onTrigger();
    }
  }
}
