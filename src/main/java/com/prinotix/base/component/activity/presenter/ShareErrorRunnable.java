/*
 * Shows the share-failed toast; PromoteShareListener posts it to the main handler when a share
 * fails.
 */
package com.prinotix.base.component.activity.presenter;

import com.prinotix.base.R2;
import com.bradania.library.core.common.util.ResUtils;
import com.bradania.library.a.b.ui.ToastUtils;

class ShareErrorRunnable implements Runnable {
  private final PromoteShareListener listener;

  ShareErrorRunnable(PromoteShareListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    ToastUtils.showShort(ResUtils.getString(R2.string.SHARE_FAILED));
  }
}
