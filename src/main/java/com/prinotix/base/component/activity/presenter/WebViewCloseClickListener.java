/*
 * Close button of the plain web screen: it finishes the screen directly, ignoring page history,
 * when isClickAllowed is true.
 */
package com.prinotix.base.component.activity.presenter;

import android.view.View;

class WebViewCloseClickListener implements View.OnClickListener {
  private final BaseWebViewActivity activity;

  WebViewCloseClickListener(BaseWebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (activity.isClickAllowed()) {
      activity.finish();
    }
  }
}
