/*
 * Closes the PDF screen from its close button, with the same isClickAllowed check as the back
 * button.
 */
package com.prinotix.base.component.activity.presenter;

import android.view.View;

class PdfCloseClickListener implements View.OnClickListener {
  private final BasePDFActivity activity;

  PdfCloseClickListener(BasePDFActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (activity.isClickAllowed()) {
      activity.finish();
    }
  }
}
