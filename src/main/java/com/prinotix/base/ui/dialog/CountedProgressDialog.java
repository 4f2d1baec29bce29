/*
 * Shows a loading-progress layout as a non-cancelable dialog with the same counted show and hide
 * as CountedDialog, but skips the final dismiss if the hosting activity is finishing.
 */
package com.prinotix.base.ui.dialog;

import android.app.Activity;
import android.content.Context;

import com.belbetra.commonwidget.dialog.BaseDialog;
import com.belbetra.commonwidget.dialog.listener.DialogListener;
import com.prinotix.base.R;

public class CountedProgressDialog extends BaseDialog implements DialogListener {

  // Number of pending show requests; the dialog hides when it drops back to zero.
  private int showCount = 0;

  /**
   * Held so onConfirm can check isFinishing; the cast there requires this context to be an
   * Activity.
   */
  private Context context;

  public CountedProgressDialog(Context context) {
    super(context);
    this.context = context;
  }

  @Override
  protected void initViews() {
    setContentView(R.layout.pop_loading_progress);
  }

  @Override
  protected void loadData() {
    setDismissable(false);
  }

  @Override
  protected void initData() {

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
  public void onCancel() {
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
    if (showCount > 0) {
      --showCount;
      // When the activity is finishing, the count still reaches zero but the dialog is left as it
      // is.
      if (showCount == 0 && (isShowing() && !((Activity) context).isFinishing())) {
        dismiss();
      }
    }
  }
}
