/*
 * Answers the page's jsDeviceUUID request by passing DeviceUtils.getDeviceUuid() straight to the
 * bridge callback; the request data is ignored.
 */
package com.prinotix.base.component.activity.presenter;

import com.bradania.jsbridge.core.CallBackFunction;
import com.bradania.jsbridge.core.handler.BridgeHandler;
import com.bradania.library.core.utils.system.DeviceUtils;

//处理获取UUID的chanel
class DeviceUuidHandler implements BridgeHandler {
  private final BaseH5Activity activity;

  DeviceUuidHandler(BaseH5Activity activity) {
    this.activity = activity;
  }

  @Override
  public void handle(String data, CallBackFunction function) {
    function.onCallBack(DeviceUtils.getDeviceUuid());
  }
}
