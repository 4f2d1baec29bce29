/*
 * Fills the seven view fields of ReceiptRecordDelegate from a root view and clears them on unbind,
 * in ButterKnife's generated form. The constructor resolves each id with a type-checked lookup
 * into the target's fields. unbind nulls the same fields and drops the target, so one instance
 * serves one bind and one unbind.
 */
package com.prinotix.middleman.module.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.view.canrefresh.CanRefreshLayout;
import com.prinotix.base.ui.view.canrefresh.lft.LftLoadMoreView;
import com.prinotix.base.ui.view.canrefresh.lft.LftRefreshHeaderView;

public class ReceiptRecordDelegate_ViewBinding implements Unbinder {
  private ReceiptRecordDelegate target;

  @UiThread
  public ReceiptRecordDelegate_ViewBinding(ReceiptRecordDelegate target, View source) {
    this.target = target;

    target.imgBtnLeft = Utils.findRequiredViewAsType(source, R.id.img_btn_left, "field 'imgBtnLeft'", ImageView.class);
    target.txtTitleCenter = Utils.findRequiredViewAsType(source, R.id.txt_title_center, "field 'txtTitleCenter'", CustomFontTextView.class);
    target.rlLoadEmpty = Utils.findRequiredViewAsType(source, R.id.rl_load_empty, "field 'rlLoadEmpty'", RelativeLayout.class);
    // The header and footer lookups check for the Lft view classes, so the layout must use those
    // classes, or subclasses of them, for these ids.
    target.canRefreshHeader = Utils.findRequiredViewAsType(source, R.id.can_refresh_header, "field 'canRefreshHeader'", LftRefreshHeaderView.class);
    target.canContentView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'canContentView'", RecyclerView.class);
    target.canRefreshFooter = Utils.findRequiredViewAsType(source, R.id.can_refresh_footer, "field 'canRefreshFooter'", LftLoadMoreView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CanRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws on a repeat call; the local copy lets the nulling below proceed after the field is
    // cleared.
    ReceiptRecordDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each reference so the delegate no longer holds the refresh layout or its children.
    target.imgBtnLeft = null;
    target.txtTitleCenter = null;
    target.rlLoadEmpty = null;
    target.canRefreshHeader = null;
    target.canContentView = null;
    target.canRefreshFooter = null;
    target.refreshLayout = null;
  }
}
