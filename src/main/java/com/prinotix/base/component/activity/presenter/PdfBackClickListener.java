/*
 * Finishes the PDF screen when its back button is tapped, but only while isClickAllowed returns
 * true.
 */
package com.prinotix.base.component.activity.presenter;

import android.view.View;

class PdfBackClickListener implements View.OnClickListener {
  private final BasePDFActivity activity;

  PdfBackClickListener(BasePDFActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (activity.isClickAllowed()) {
      activity.finish();
    }
  }
}
