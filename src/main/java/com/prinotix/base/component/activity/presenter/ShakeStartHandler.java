/*
 * Starts shake detection when the page calls jsNoticeBeginListenShake. It registers the activity's
 * shared listener on the default accelerometer at the normal rate, and ShakeStopHandler or
 * onDestroy removes it.
 */
package com.prinotix.base.component.activity.presenter;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.bradania.jsbridge.core.CallBackFunction;
import com.bradania.jsbridge.core.handler.BridgeHandler;

class ShakeStartHandler implements BridgeHandler {
  private final BaseH5Activity activity;

  ShakeStartHandler(BaseH5Activity activity) {
    this.activity = activity;
  }

  @Override
  public void handle(String data, CallBackFunction function) {
    // This is skipped when setupViews has not yet fetched the sensor manager.
    if (activity.sensorManager != null) {
      activity.sensorManager.registerListener(
          activity.shakeListener,
          activity.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
          SensorManager.SENSOR_DELAY_NORMAL);
    }
  }
}
