/*
 * Stops shake detection when the page calls jsNoticeBeginCloseShake, using the same null-checked
 * stopShake that onDestroy uses.
 */
package com.prinotix.base.component.activity.presenter;

import com.bradania.jsbridge.core.CallBackFunction;
import com.bradania.jsbridge.core.handler.BridgeHandler;

class ShakeStopHandler implements BridgeHandler {
  private final BaseH5Activity activity;

  ShakeStopHandler(BaseH5Activity activity) {
    this.activity = activity;
  }

  @Override
  public void handle(String data, CallBackFunction function) {
    activity.stopShake();
  }
}
