/*
 * Turns share outcomes on the promote page into short toasts from string resources: success and
 * cancel toasts show directly, and the start of a share shows nothing.
 */
package com.prinotix.base.component.activity.presenter;

import com.prinotix.base.R2;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.bradania.library.core.utils.common.HandlerUtils;
import com.bradania.library.core.common.util.ResUtils;
import com.bradania.library.a.b.ui.ToastUtils;

class PromoteShareListener implements UMShareListener {
  private final BasePromoteActivity activity;

  PromoteShareListener(BasePromoteActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart(SHARE_MEDIA share_media) {

  }

  @Override
  public void onResult(SHARE_MEDIA share_media) {
    ToastUtils.showShort(ResUtils.getString(R2.string.SHARE_SUCCESS));
  }

  @Override
  public void onError(SHARE_MEDIA share_media, Throwable throwable) {
    // The failure toast is posted to the main handler through ShareErrorRunnable, not shown on the
    // calling thread.
    HandlerUtils.getMainHandler().post(new ShareErrorRunnable(this));
  }

  @Override
  public void onCancel(SHARE_MEDIA share_media) {
    ToastUtils.showShort(ResUtils.getString(R2.string.SHARE_CANCEL));
  }
}
