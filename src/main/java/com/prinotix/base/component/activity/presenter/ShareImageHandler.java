/*
 * Parses the page's jsShareImage JSON into JsBridgeShareImage and hands it to shareImage, which
 * picks the platform from shareType and shares the picture at the given URL.
 */
package com.prinotix.base.component.activity.presenter;

import com.prinotix.base.util.JsonUtils;
import com.bradania.jsbridge.core.CallBackFunction;
import com.bradania.jsbridge.core.handler.BridgeHandler;

//分享图片处理
class ShareImageHandler implements BridgeHandler {
  private final BaseH5Activity activity;

  ShareImageHandler(BaseH5Activity activity) {
    this.activity = activity;
  }

  @Override
  public void handle(String data, CallBackFunction function) {
    BaseH5Activity.JsBridgeShareImage shareImg = JsonUtils.fromJson(data, BaseH5Activity.JsBridgeShareImage.class);
    activity.shareImage(shareImg);
  }
}
