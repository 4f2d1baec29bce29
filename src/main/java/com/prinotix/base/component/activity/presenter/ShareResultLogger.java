/*
 * Reports each stage of an image share started by BaseH5Activity.shareImage as a short fixed
 * toast: sending, sent, failed or cancelled.
 */
package com.prinotix.base.component.activity.presenter;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.bradania.library.a.b.ui.ToastUtils;

class ShareResultLogger implements UMShareListener {
  private final BaseH5Activity activity;

  ShareResultLogger(BaseH5Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart(SHARE_MEDIA share_media) {
    ToastUtils.showShort("正在发送中...");
  }

  @Override
  public void onResult(SHARE_MEDIA share_media) {
    ToastUtils.showShort("发送成功");
  }

  @Override
  public void onError(SHARE_MEDIA share_media, Throwable throwable) {
    ToastUtils.showShort("发送失败");
  }

  @Override
  public void onCancel(SHARE_MEDIA share_media) {
    ToastUtils.showShort("发送取消");
  }
}
