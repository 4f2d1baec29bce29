/*
 * Back button of the plain web screen: it goes back in page history and finishes only when none is
 * left, while isClickAllowed is true.
 */
package com.prinotix.base.component.activity.presenter;

import android.view.View;

class WebViewBackClickListener implements View.OnClickListener {
  private final BaseWebViewActivity activity;

  WebViewBackClickListener(BaseWebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (activity.isClickAllowed()) {
      activity.goBackOrFinish();
    }
  }
}
