/*
 * Fills the three view fields of the failure-state row holder from its item view and clears them
 * again in unbind. The holder's constructor triggers this through ButterKnife.bind.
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

public class CommonVlayoutRecyclerAdapter$ViewHolderDataUnusual_ViewBinding implements Unbinder {
  private CommonVlayoutRecyclerAdapter.ViewHolderDataUnusual target;

  @UiThread
  public CommonVlayoutRecyclerAdapter$ViewHolderDataUnusual_ViewBinding(
      CommonVlayoutRecyclerAdapter.ViewHolderDataUnusual target, View source) {
    this.target = target;

    target.tvLoadFailImage = Utils.findRequiredViewAsType(source, R.id.tv_load_fail_image, "field 'tvLoadFailImage'", ImageView.class);
    target.tvLoadFailText = Utils.findRequiredViewAsType(source, R.id.tv_load_fail_text, "field 'tvLoadFailText'", CustomFontTextView.class);
    // rlLoadFail is the view that receives the adapter's fail-click listener on every bind, so
    // this lookup must succeed before the adapter binds the row.
    target.rlLoadFail = Utils.findRequiredViewAsType(source, R.id.rl_load_fail, "field 'rlLoadFail'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonVlayoutRecyclerAdapter.ViewHolderDataUnusual target = this.target;
    // A second unbind throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadFailImage = null;
    target.tvLoadFailText = null;
    target.rlLoadFail = null;
  }
}
