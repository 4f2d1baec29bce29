/*
 * Connects each annotated field of a ChooseFundTypeDelegate to its view under a root view, and
 * later releases them. The constructor runs seventeen lookups and writes the results straight into
 * the delegate's fields, including the package-private ones. unbind reverses this by dropping its
 * own reference first and then nulling all seventeen fields. The delegate's initView,
 * createAdapter and showState depend on these fields being set, which holds only between
 * construction and unbind.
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
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.view.canrefresh.CanRefreshLayout;
import com.prinotix.base.ui.view.canrefresh.lft.LftLoadMoreView;
import com.prinotix.base.ui.view.canrefresh.lft.LftRefreshHeaderView;

public class ChooseFundTypeDelegate_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled by unbind, which uses the null value to refuse a second
   * call.
   */
  private ChooseFundTypeDelegate target;

  /**
   * The UiThread annotation marks the constructor for the main thread, where Android views are
   * touched.
   */
  @UiThread
  public ChooseFundTypeDelegate_ViewBinding(ChooseFundTypeDelegate target, View source) {
    this.target = target;

    // Every lookup here is required: a missing id or a view of a different class stops the
    // constructor with an exception and leaves the later fields unassigned.
    target.imgBtnLeft = Utils.findRequiredViewAsType(source, R.id.img_btn_left, "field 'imgBtnLeft'", ImageView.class);
    target.txtTitleCenter = Utils.findRequiredViewAsType(source, R.id.txt_title_center, "field 'txtTitleCenter'", CustomFontTextView.class);
    target.txtBtnRight = Utils.findRequiredViewAsType(source, R.id.txt_btn_right, "field 'txtBtnRight'", TextView.class);
    target.imgBtnRight = Utils.findRequiredViewAsType(source, R.id.img_btn_right, "field 'imgBtnRight'", ImageView.class);
    target.canRefreshHeader = Utils.findRequiredViewAsType(source, R.id.can_refresh_header, "field 'canRefreshHeader'", LftRefreshHeaderView.class);
    // The RecyclerView bound here is the one createAdapter later gives its layout manager and
    // adapter.
    target.canContentView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'canContentView'", RecyclerView.class);
    target.canRefreshFooter = Utils.findRequiredViewAsType(source, R.id.can_refresh_footer, "field 'canRefreshFooter'", LftLoadMoreView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", CanRefreshLayout.class);
    target.tvLoadLoadingImage = Utils.findRequiredViewAsType(source, R.id.tv_load_loading_image, "field 'tvLoadLoadingImage'", ImageView.class);
    target.tvLoadLoadingText = Utils.findRequiredViewAsType(source, R.id.tv_load_loading_text, "field 'tvLoadLoadingText'", CustomFontTextView.class);
    target.rlLoadLoading = Utils.findRequiredViewAsType(source, R.id.rl_load_loading, "field 'rlLoadLoading'", RelativeLayout.class);
    target.tvLoadFailImage = Utils.findRequiredViewAsType(source, R.id.tv_load_fail_image, "field 'tvLoadFailImage'", ImageView.class);
    target.tvLoadFailText = Utils.findRequiredViewAsType(source, R.id.tv_load_fail_text, "field 'tvLoadFailText'", CustomFontTextView.class);
    target.rlLoadFail = Utils.findRequiredViewAsType(source, R.id.rl_load_fail, "field 'rlLoadFail'", RelativeLayout.class);
    target.tvLoadEmptyImage = Utils.findRequiredViewAsType(source, R.id.tv_load_empty_image, "field 'tvLoadEmptyImage'", ImageView.class);
    target.tvLoadEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_load_empty_text, "field 'tvLoadEmptyText'", CustomFontTextView.class);
    target.rlLoadEmpty = Utils.findRequiredViewAsType(source, R.id.rl_load_empty, "field 'rlLoadEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before nulling the fields means a repeated unbind throws
    // IllegalStateException rather than running again. The CallSuper mark requires any overriding
    // unbind to call this one.
    ChooseFundTypeDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBtnLeft = null;
    target.txtTitleCenter = null;
    target.txtBtnRight = null;
    target.imgBtnRight = null;
    target.canRefreshHeader = null;
    target.canContentView = null;
    target.canRefreshFooter = null;
    target.refresh = null;
    target.tvLoadLoadingImage = null;
    target.tvLoadLoadingText = null;
    target.rlLoadLoading = null;
    target.tvLoadFailImage = null;
    target.tvLoadFailText = null;
    target.rlLoadFail = null;
    target.tvLoadEmptyImage = null;
    target.tvLoadEmptyText = null;
    target.rlLoadEmpty = null;
  }
}
