/*
 * Fills the public view fields of a BusinessTrackDelegate from a root view and clears them again.
 * The constructor looks up each id under the given source and assigns it. unbind drops the
 * delegate reference before nulling the same seven fields, so each step is used once, in that
 * order.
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

public class BusinessTrackDelegate_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the binding as spent.
   */
  private BusinessTrackDelegate target;

  @UiThread
  public BusinessTrackDelegate_ViewBinding(BusinessTrackDelegate target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing under source or the view is not of
    // the named class, so the layout must contain every one of these views.
    target.txtTitleCenter = Utils.findRequiredViewAsType(source, R.id.txt_title_center, "field 'txtTitleCenter'", TextView.class);
    target.imgBtnLeft = Utils.findRequiredViewAsType(source, R.id.img_btn_left, "field 'imgBtnLeft'", ImageView.class);
    target.recyclerBuinessTrack = Utils.findRequiredViewAsType(source, R.id.recycler_buiness_track, "field 'recyclerBuinessTrack'", RecyclerView.class);
    target.rlLoadLoading = Utils.findRequiredViewAsType(source, R.id.rl_load_loading, "field 'rlLoadLoading'", RelativeLayout.class);
    target.rlLoadFail = Utils.findRequiredViewAsType(source, R.id.rl_load_fail, "field 'rlLoadFail'", RelativeLayout.class);
    target.tvLoadFailImage = Utils.findRequiredViewAsType(source, R.id.tv_load_fail_image, "field 'tvLoadFailImage'", ImageView.class);
    target.rlLoadEmpty = Utils.findRequiredViewAsType(source, R.id.rl_load_empty, "field 'rlLoadEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessTrackDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitleCenter = null;
    target.imgBtnLeft = null;
    target.recyclerBuinessTrack = null;
    target.rlLoadLoading = null;
    target.rlLoadFail = null;
    target.tvLoadFailImage = null;
    target.rlLoadEmpty = null;
  }
}
