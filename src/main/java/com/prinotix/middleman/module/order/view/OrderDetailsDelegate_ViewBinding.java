/*
 * Fills the eight view fields of an OrderDetailsDelegate from a root view and clears them again.
 * The constructor must run before any code touches those fields, and unbind may run once, after
 * which every field is null.
 */
package com.prinotix.middleman.module.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.view.canrefresh.CanRefreshLayout;

public class OrderDetailsDelegate_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are gone and a further unbind throws.
   */
  private OrderDetailsDelegate target;

  @UiThread
  public OrderDetailsDelegate_ViewBinding(OrderDetailsDelegate target, View source) {
    this.target = target;

    // A missing id or a view of another class throws at that lookup, so the fields after it stay
    // unassigned.
    target.txtTitleCenter = Utils.findRequiredViewAsType(source, R.id.txt_title_center, "field 'txtTitleCenter'", TextView.class);
    target.imgBtnLeft = Utils.findRequiredViewAsType(source, R.id.img_btn_left, "field 'imgBtnLeft'", ImageView.class);
    target.imgBtnRight = Utils.findRequiredViewAsType(source, R.id.img_btn_right, "field 'imgBtnRight'", ImageView.class);
    // refresh must be a CanRefreshLayout and canContentView a RecyclerView, the same pair of ids
    // ChooseFundTypeDelegate binds, though each binding looks them up only in its own source view.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", CanRefreshLayout.class);
    target.canContentView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'canContentView'", RecyclerView.class);
    target.rlLoadFail = Utils.findRequiredViewAsType(source, R.id.rl_load_fail, "field 'rlLoadFail'", RelativeLayout.class);
    target.rlLoadLoading = Utils.findRequiredViewAsType(source, R.id.rl_load_loading, "field 'rlLoadLoading'", RelativeLayout.class);
    target.tvLoadFailImage = Utils.findRequiredViewAsType(source, R.id.tv_load_fail_image, "field 'tvLoadFailImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitleCenter = null;
    target.imgBtnLeft = null;
    target.imgBtnRight = null;
    target.refresh = null;
    target.canContentView = null;
    target.rlLoadFail = null;
    target.rlLoadLoading = null;
    target.tvLoadFailImage = null;
  }
}
