/*
 * Connects a MainFragmentView1 to its inflated layout. The constructor finds each of six views by
 * id inside the given root and stores it in the view's package-private field, and unbind reverses
 * this. A binding serves one target once: after unbind the instance cannot be used again.
 */
package com.prinotix.middleman.module.beijing.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.view.canrefresh.CanRefreshLayout;
import com.prinotix.base.ui.view.canrefresh.lft.LftLoadMoreView;
import com.prinotix.base.ui.view.canrefresh.lft.LftRefreshHeaderView;

@SuppressWarnings("ALL")
public class MainFragmentView1_ViewBinding implements Unbinder {
  private MainFragmentView1 target;

  @UiThread
  public MainFragmentView1_ViewBinding(MainFragmentView1 target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is absent from source or the view is not of the
    // requested class; the quoted field text names the field in that error.
    target.canRefreshHeader = Utils.findRequiredViewAsType(source, R.id.can_refresh_header, "field 'canRefreshHeader'", LftRefreshHeaderView.class);
    target.canContentView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'canContentView'", RecyclerView.class);
    target.canRefreshFooter = Utils.findRequiredViewAsType(source, R.id.can_refresh_footer, "field 'canRefreshFooter'", LftLoadMoreView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", CanRefreshLayout.class);
    target.txtLeftBtn = Utils.findRequiredViewAsType(source, R.id.txt_left_btn, "field 'txtLeftBtn'", CustomFontTextView.class);
    target.relayoutToolBar = Utils.findRequiredViewAsType(source, R.id.relayout_tool_bar, "field 'relayoutToolBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is read and nulled before any field is cleared, so a second unbind hits the null
    // check and throws instead of running twice.
    MainFragmentView1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the inflated hierarchy be collected while the
    // MainFragmentView1 object itself stays alive.
    target.canRefreshHeader = null;
    target.canContentView = null;
    target.canRefreshFooter = null;
    target.refresh = null;
    target.txtLeftBtn = null;
    target.relayoutToolBar = null;
  }
}
