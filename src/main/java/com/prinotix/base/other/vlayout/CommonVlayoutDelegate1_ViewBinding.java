/*
 * Binds the views of CommonVlayoutDelegate1. The constructor looks up each id in source and writes
 * the view straight into the target's public fields, and unbind later clears them. Construction
 * has to happen before any code in the target reads those fields, and unbind can succeed only once
 * per instance.
 */
package com.prinotix.base.other.vlayout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.base.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.view.canrefresh.CanRefreshLayout;
import com.prinotix.base.ui.view.canrefresh.lft.LftLoadMoreView;
import com.prinotix.base.ui.view.canrefresh.lft.LftRefreshHeaderView;

public class CommonVlayoutDelegate1_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; a null value marks the binding as released.
   */
  private CommonVlayoutDelegate1 target;

  @UiThread
  public CommonVlayoutDelegate1_ViewBinding(CommonVlayoutDelegate1 target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent from source or the view is not of
    // the given class, and the quoted text names the field in that message. The classes must match
    // the field types in the target: here that is CustomFontTextView for both text views.
    target.imgBtnLeft = Utils.findRequiredViewAsType(source, R.id.img_btn_left, "field 'imgBtnLeft'", ImageView.class);
    target.txtTitleCenter = Utils.findRequiredViewAsType(source, R.id.txt_title_center, "field 'txtTitleCenter'", CustomFontTextView.class);
    target.txtBtnRight = Utils.findRequiredViewAsType(source, R.id.txt_btn_right, "field 'txtBtnRight'", CustomFontTextView.class);
    target.imgBtnRight = Utils.findRequiredViewAsType(source, R.id.img_btn_right, "field 'imgBtnRight'", ImageView.class);
    target.relayoutToolBar = Utils.findRequiredViewAsType(source, R.id.relayout_tool_bar, "field 'relayoutToolBar'", RelativeLayout.class);
    target.canRefreshHeader = Utils.findRequiredViewAsType(source, R.id.can_refresh_header, "field 'canRefreshHeader'", LftRefreshHeaderView.class);
    target.canContentView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'canContentView'", RecyclerView.class);
    target.canRefreshFooter = Utils.findRequiredViewAsType(source, R.id.can_refresh_footer, "field 'canRefreshFooter'", LftLoadMoreView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", CanRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local and the field nulled before the views are cleared, so a second call hits
    // the check and throws instead of running again.
    CommonVlayoutDelegate1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBtnLeft = null;
    target.txtTitleCenter = null;
    target.txtBtnRight = null;
    target.imgBtnRight = null;
    target.relayoutToolBar = null;
    target.canRefreshHeader = null;
    target.canContentView = null;
    target.canRefreshFooter = null;
    target.refresh = null;
  }
}
