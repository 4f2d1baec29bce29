/*
 * Binds a MainFragmentView's refresh header, content list, load-more footer and refresh layout to
 * views found by id in a source view, and nulls them in unbind. The view's fields point at real
 * widgets only between this constructor and unbind, and unbind may run only once.
 */
package com.prinotix.middleman.module.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.view.canrefresh.CanRefreshLayout;
import com.prinotix.base.ui.view.canrefresh.lft.LftLoadMoreView;
import com.prinotix.base.ui.view.canrefresh.lft.LftRefreshHeaderView;

public class MainFragmentView_ViewBinding implements Unbinder {
  private MainFragmentView target;

  @UiThread
  public MainFragmentView_ViewBinding(MainFragmentView target, View source) {
    this.target = target;

    // The lookups run in order, and the first missing or mistyped id throws, leaving the later
    // fields unset.
    target.canRefreshHeader = Utils.findRequiredViewAsType(source, R.id.can_refresh_header, "field 'canRefreshHeader'", LftRefreshHeaderView.class);
    target.canContentView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'canContentView'", RecyclerView.class);
    target.canRefreshFooter = Utils.findRequiredViewAsType(source, R.id.can_refresh_footer, "field 'canRefreshFooter'", LftLoadMoreView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CanRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragmentView target = this.target;
    // Throws on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four references are dropped, including the outer refresh layout.
    target.canRefreshHeader = null;
    target.canContentView = null;
    target.canRefreshFooter = null;
    target.refreshLayout = null;
  }
}
