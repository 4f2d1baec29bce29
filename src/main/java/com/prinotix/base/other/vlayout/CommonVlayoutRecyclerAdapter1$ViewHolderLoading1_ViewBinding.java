/*
 * Binds the loading holder's animated image, text and container fields to views in its item
 * layout, and clears them on unbind. The image must be a SrcAutoAnimationImageView in the layout,
 * since the lookup checks the view's class as well as its id and fails at bind time on a mismatch.
 */
package com.prinotix.base.other.vlayout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.base.R2;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.view.SrcAutoAnimationImageView;

public class CommonVlayoutRecyclerAdapter1$ViewHolderLoading1_ViewBinding implements Unbinder {
  private CommonVlayoutRecyclerAdapter1.ViewHolderLoading1 target;

  @UiThread
  public CommonVlayoutRecyclerAdapter1$ViewHolderLoading1_ViewBinding(CommonVlayoutRecyclerAdapter1.ViewHolderLoading1 target,
      View source) {
    // The target is kept so unbind can clear the same holder's fields.
    this.target = target;

    target.tvLoadLoadingImage = Utils.findRequiredViewAsType(source, R2.id.tv_load_loading_image, "field 'tvLoadLoadingImage'", SrcAutoAnimationImageView.class);
    target.tvLoadLoadingText = Utils.findRequiredViewAsType(source, R2.id.tv_load_loading_text, "field 'tvLoadLoadingText'", CustomFontTextView.class);
    target.rlLoadLoading = Utils.findRequiredViewAsType(source, R2.id.rl_load_loading, "field 'rlLoadLoading'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CommonVlayoutRecyclerAdapter1.ViewHolderLoading1 target = this.target;
    // A repeated unbind throws because target is already null, so each instance can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadLoadingImage = null;
    target.tvLoadLoadingText = null;
    target.rlLoadLoading = null;
  }
}
