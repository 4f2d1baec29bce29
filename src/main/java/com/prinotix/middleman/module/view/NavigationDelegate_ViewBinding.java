/*
 * Binds a NavigationDelegate's pager and indicator row to views found by id in a source view, and
 * nulls both in unbind. The delegate's fields are usable only after this constructor has run.
 */
package com.prinotix.middleman.module.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;

public class NavigationDelegate_ViewBinding implements Unbinder {
  private NavigationDelegate target;

  @UiThread
  public NavigationDelegate_ViewBinding(NavigationDelegate target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, with the field name in the message.
    target.viewpagerNavigation = Utils.findRequiredViewAsType(source, R.id.viewpager_navigation, "field 'viewpagerNavigation'", ViewPager.class);
    target.llIndator = Utils.findRequiredViewAsType(source, R.id.ll_indator, "field 'llIndator'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationDelegate target = this.target;
    // Throws on a repeat call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagerNavigation = null;
    target.llIndator = null;
  }
}
