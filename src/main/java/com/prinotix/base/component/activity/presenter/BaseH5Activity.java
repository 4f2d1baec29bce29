/*
 * Hosts a page in a WebView and exposes native features to its JavaScript through bridge handlers
 * registered by name: a device UUID lookup, image sharing, and starting or stopping shake
 * detection. Subclasses supply the WebView and URL, and initData builds the view and loads the
 * page, so subclass fields must be set before they call super.initData. The handler classes share
 * the sensor manager and shake listener and call back into stopShake and shareImage. Accelerometer
 * events reach the page as a javaTriggerShake call through ShakeSensorListener.
 */
package com.prinotix.base.component.activity.presenter;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.belbetra.commonwidget.view.contract.BackKeyHandler;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.prinotix.base.util.WebViewCacheUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.bradania.library.mvp.view.contract.MvpView;

import java.io.Serializable;

public abstract class BaseH5Activity<T extends MvpView> extends BaseLftActivity<T> implements BackKeyHandler {
  private static final String JS_DEVICE_UUID = "jsDeviceUUID";
  private static final String JS_SHARE_IMAGE = "jsShareImage";
  private static final String JS_LISTEN_SHAKE = "jsNoticeBeginListenShake";     //开始监听手机摇晃
  private static final String JS_CLOSE_SHAKE = "jsNoticeBeginCloseShake";       //关闭监听手机摇晃
  /**
   * This is the name the page must register a handler under; it is called with no data and no
   * callback.
   */
  private static final String JS_TRIGGER_SHAKE = "javaTriggerShake";            //触发监听手机摇晃
  /**
   * These are the values of JsBridgeShareImage.shareType; shareImage sends any other value to
   * WEIXIN.
   */
  private static final int SHARE_TYPE_WEIXIN = 0;
  private static final int SHARE_TYPE_WEIXIN_CIRCLE = 1;

  protected WebView webView;
  /**
   * Package-visible so the shake handlers can register and unregister; it stays null until
   * setupViews runs.
   */
  SensorManager sensorManager;
  /**
   * A single instance is reused, so stopShake removes exactly the listener that ShakeStartHandler
   * registered.
   */
  SensorEventListener shakeListener = new ShakeSensorListener();

  @Override
  public void setupViews() {
    sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);

    getWqzBridgeWebViewClient().registerHandler(JS_DEVICE_UUID, new DeviceUuidHandler(this));
    getWqzBridgeWebViewClient().registerHandler(JS_SHARE_IMAGE, new ShareImageHandler(this));
    getWqzBridgeWebViewClient().registerHandler(JS_LISTEN_SHAKE, new ShakeStartHandler(this));
    getWqzBridgeWebViewClient().registerHandler(JS_CLOSE_SHAKE, new ShakeStopHandler(this));
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    webView = createWebView();

    String url = getUrl();
    webView.loadUrl(url);
  }

  /**
   * Steps back through the WebView history first; the activity closes only when there is no
   * earlier page to return to.
   */
  protected void goBackOrFinish() {
    if (webView.canGoBack()) {
      webView.goBack();
    } else {
      finish();
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key is always consumed here, so the system never finishes the activity directly;
    // other keys go to the superclass.
    boolean handOn = false;
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      goBackOrFinish();
      handOn = true;
    } else {
      handOn = super.onKeyDown(keyCode, event);
    }

    return handOn;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unregisters the accelerometer listener so that no sensor events reach a torn-down page; it
    // does nothing if setupViews never ran.
    stopShake();

    WebViewCacheUtils.clearWebViewCache();
    webView = null;
  }

  protected abstract WebView createWebView();

  protected abstract String getUrl();

  final void stopShake() {
    if (sensorManager != null) {
      sensorManager.unregisterListener(shakeListener);
    }
  }

  void shareImage(JsBridgeShareImage shareImg) {
    UMImage image = new UMImage(activity, shareImg.getSharePicUrl());

    ShareAction shareAction = new ShareAction(activity);
    // Example: shareType 1 picks WEIXIN_CIRCLE, while 0 or 5 both pick WEIXIN.
    switch (shareImg.getShareType()) {
      case SHARE_TYPE_WEIXIN:
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
        break;
      case SHARE_TYPE_WEIXIN_CIRCLE:
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
        break;
      default:
        //默认是微信
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
        break;
    }

    shareAction.withMedia(image)
        .setCallback(new ShareResultLogger(this))
        .share();

  }

  /**
   * This is the payload the page sends for jsShareImage; ShareImageHandler fills it from JSON.
   */
  public static class JsBridgeShareImage implements Serializable {
    private int shareType;
    private String sharePicUrl;

    public int getShareType() {
      return shareType;
    }

    public void setShareType(int shareType) {
      this.shareType = shareType;
    }

    public String getSharePicUrl() {
      return sharePicUrl;
    }

    public void setSharePicUrl(String sharePicUrl) {
      this.sharePicUrl = sharePicUrl;
    }
  }

  //摇一摇检测，触发时通知H5
  public class ShakeSensorListener implements SensorEventListener {
    @Override
    public void onSensorChanged(SensorEvent event) {
      int type = event.sensor.getType();
      float[] values = event.values;
      if (type == Sensor.TYPE_ACCELEROMETER) {
        // Fires when any single axis exceeds 17 m/s² in magnitude; a phone at rest reads about 9.8
        // on one axis from gravity, so it does not trigger. Every qualifying event sends a call,
        // so one shake can notify the page several times.
        if ((Math.abs(values[0]) > 17 || Math.abs(values[1]) > 17 || Math.abs(values[2]) > 17)) {
          getWqzBridgeWebViewClient().callHandler(JS_TRIGGER_SHAKE, null, null);
        }
      }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
  }
}
