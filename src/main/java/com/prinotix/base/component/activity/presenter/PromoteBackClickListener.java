/*
 * Back button of the promote screen: it steps back in the page history through goBackOrFinish, and
 * only while isClickAllowed is true.
 */
package com.prinotix.base.component.activity.presenter;

import android.view.View;

class PromoteBackClickListener implements View.OnClickListener {
  private final BasePromoteActivity activity;

  PromoteBackClickListener(BasePromoteActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (activity.isClickAllowed()) {
      activity.goBackOrFinish();
    }
  }
}
