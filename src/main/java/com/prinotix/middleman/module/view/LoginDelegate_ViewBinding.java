/*
 * Connects a LoginDelegate to its inflated layout. The constructor finds the content frame by id
 * and stores it in the delegate, and unbind releases it exactly once.
 */
package com.prinotix.middleman.module.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;

public class LoginDelegate_ViewBinding implements Unbinder {
  private LoginDelegate target;

  @UiThread
  public LoginDelegate_ViewBinding(LoginDelegate target, View source) {
    this.target = target;

    target.flLoginContent = Utils.findRequiredViewAsType(source, R.id.fl_login_content, "field 'flLoginContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginDelegate target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flLoginContent = null;
  }
}
