/*
 * Binds the page view's RecyclerView and CanRefreshLayout fields to views under the source view,
 * and nulls them on unbind. Each lookup checks both the id and the class, so a layout missing
 * can_content_view or refresh, or holding other view types there, fails during binding. unbind can
 * run once per instance.
 */
package com.prinotix.base.other.vlayout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.base.R2;
import com.prinotix.base.ui.view.canrefresh.CanRefreshLayout;

public class CommonVlayoutWithoutTtileDelegate_ViewBinding implements Unbinder {
  private CommonVlayoutWithoutTtileDelegate target;

  @UiThread
  public CommonVlayoutWithoutTtileDelegate_ViewBinding(CommonVlayoutWithoutTtileDelegate target,
      View source) {
    // The target is kept so unbind can clear the same view's fields.
    this.target = target;

    target.canContentView = Utils.findRequiredViewAsType(source, R2.id.can_content_view, "field 'canContentView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R2.id.refresh, "field 'refresh'", CanRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CommonVlayoutWithoutTtileDelegate target = this.target;
    // Once target is cleared, any further unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.canContentView = null;
    target.refresh = null;
  }
}
