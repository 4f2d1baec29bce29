/*
 * Binds a SplashDelegate's opening image to the view with that id in a source view, and clears the
 * reference again in unbind, which may run only once.
 */
package com.prinotix.middleman.module.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;

public class SplashDelegate_ViewBinding implements Unbinder {
  private SplashDelegate target;

  @UiThread
  public SplashDelegate_ViewBinding(SplashDelegate target, View source) {
    this.target = target;

    target.imgOpenAd = Utils.findRequiredViewAsType(source, R.id.img_open_ad, "field 'imgOpenAd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashDelegate target = this.target;
    // A repeat unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgOpenAd = null;
  }
}
