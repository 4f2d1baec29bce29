/*
 * Binds the loading placeholder holder of MainLoadingAdapter: an animated image, a text and their
 * container are looked up by id in the item view and stored in the holder, and unbind clears them.
 * The holder's constructor starts this binding through ButterKnife.bind.
 */
package com.prinotix.middleman.module.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.view.SrcAutoAnimationImageView;

@SuppressWarnings("ALL")
public class MainLoadingAdapter$MainLoadingViewHolder_ViewBinding implements Unbinder {
  private MainLoadingAdapter.MainLoadingViewHolder target;

  @UiThread
  public MainLoadingAdapter$MainLoadingViewHolder_ViewBinding(MainLoadingAdapter.MainLoadingViewHolder target, View source) {
    this.target = target;

    // Each view is looked up by id and cast; a missing view or a class mismatch throws an
    // exception that carries the quoted field name.
    target.tvLoadLoadingImage = Utils.findRequiredViewAsType(source, R.id.tv_load_loading_image, "field 'tvLoadLoadingImage'", SrcAutoAnimationImageView.class);
    target.tvLoadLoadingText = Utils.findRequiredViewAsType(source, R.id.tv_load_loading_text, "field 'tvLoadLoadingText'", CustomFontTextView.class);
    target.rlLoadLoading = Utils.findRequiredViewAsType(source, R.id.rl_load_loading, "field 'rlLoadLoading'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainLoadingAdapter.MainLoadingViewHolder target = this.target;
    // The binding is single-use: target is cleared before the fields, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the three views lets a detached loading item be garbage collected.
    target.tvLoadLoadingImage = null;
    target.tvLoadLoadingText = null;
    target.rlLoadLoading = null;
  }
}
