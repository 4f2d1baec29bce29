/*
 * Close button of the promote screen: it finishes the screen at once, skipping page history, when
 * isClickAllowed is true.
 */
package com.prinotix.base.component.activity.presenter;

import android.view.View;

class PromoteCloseClickListener implements View.OnClickListener {
  private final BasePromoteActivity activity;

  PromoteCloseClickListener(BasePromoteActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (activity.isClickAllowed()) {
      activity.finish();
    }
  }
}
