/*
 * Fills the three view fields of the loading row holder from its item view and clears them again
 * in unbind. The holder's constructor triggers this through ButterKnife.bind.
 */
package com.prinotix.base.other.vlayout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.base.R;
import com.prinotix.base.ui.CustomFontTextView;

public class CommonVlayoutRecyclerAdapter$ViewHolderLoading_ViewBinding implements Unbinder {
  private CommonVlayoutRecyclerAdapter.ViewHolderLoading target;

  @UiThread
  public CommonVlayoutRecyclerAdapter$ViewHolderLoading_ViewBinding(
      CommonVlayoutRecyclerAdapter.ViewHolderLoading target, View source) {
    this.target = target;

    // The adapter binds nothing onto these views, so they show whatever the loading layout
    // defines.
    target.tvLoadLoadingImage = Utils.findRequiredViewAsType(source, R.id.tv_load_loading_image, "field 'tvLoadLoadingImage'", ImageView.class);
    target.tvLoadLoadingText = Utils.findRequiredViewAsType(source, R.id.tv_load_loading_text, "field 'tvLoadLoadingText'", CustomFontTextView.class);
    target.rlLoadLoading = Utils.findRequiredViewAsType(source, R.id.rl_load_loading, "field 'rlLoadLoading'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonVlayoutRecyclerAdapter.ViewHolderLoading target = this.target;
    // A second unbind throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadLoadingImage = null;
    target.tvLoadLoadingText = null;
    target.rlLoadLoading = null;
  }
}
