/*
 * Shows a one-button layout as a non-cancelable dialog shared by several callers, counting show
 * requests so that only the hide that brings the count back to zero dismisses it.
 */
package com.prinotix.base.ui.dialog;

import android.content.Context;

import com.belbetra.commonwidget.dialog.BaseDialog;
import com.belbetra.commonwidget.dialog.listener.DialogListener;
import com.prinotix.base.R;

public class CountedDialog extends BaseDialog implements DialogListener {

  // Number of pending show requests; the dialog hides when it drops back to zero.
  private int showCount = 0;

  public CountedDialog(Context context) {
    super(context);
  }

  @Override
  protected void initViews() {
    setContentView(R.layout.popwindow_one_button);
  }

  @Override
  protected void loadData() {
    setDismissable(false);
  }

  public void setDismissable(boolean dismissable) {
    if (dismissable) {
      setCancelable(true);
      setCanceledOnTouchOutside(false);
    } else {
      setCancelable(false);
    }
  }

  @Override
  protected void initData() {
  }

  @Override
  public void onCancel() {
    // For example, two showDialog calls give a count of 2; the first hideDialog leaves it at 1 and
    // the dialog stays up.
    ++showCount;
    if (!isShowing()) {
      show();
    }
  }

  public void showDialog() {
    onCancel();
  }

  public void hideDialog() {
    onConfirm();
  }

  @Override
  public void onConfirm() {
    // Extra hide calls at zero are ignored, so the count never goes negative.
    if (showCount > 0) {
      --showCount;
      if (showCount == 0 && isShowing()) {
        dismiss();
      }
    }
  }
}
