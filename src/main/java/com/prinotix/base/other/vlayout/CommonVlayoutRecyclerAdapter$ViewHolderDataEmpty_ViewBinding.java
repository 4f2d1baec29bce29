/*
 * Fills the three view fields of the empty-state row holder from its item view and clears them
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

public class CommonVlayoutRecyclerAdapter$ViewHolderDataEmpty_ViewBinding implements Unbinder {
  private CommonVlayoutRecyclerAdapter.ViewHolderDataEmpty target;

  @UiThread
  public CommonVlayoutRecyclerAdapter$ViewHolderDataEmpty_ViewBinding(
      CommonVlayoutRecyclerAdapter.ViewHolderDataEmpty target, View source) {
    this.target = target;

    target.tvLoadEmptyImage = Utils.findRequiredViewAsType(source, R.id.tv_load_empty_image, "field 'tvLoadEmptyImage'", ImageView.class);
    target.tvLoadEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_load_empty_text, "field 'tvLoadEmptyText'", CustomFontTextView.class);
    // rlLoadEmpty is the view that receives the adapter's empty-click listener on every bind, so
    // this lookup must succeed before the adapter binds the row.
    target.rlLoadEmpty = Utils.findRequiredViewAsType(source, R.id.rl_load_empty, "field 'rlLoadEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonVlayoutRecyclerAdapter.ViewHolderDataEmpty target = this.target;
    // A second unbind throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadEmptyImage = null;
    target.tvLoadEmptyText = null;
    target.rlLoadEmpty = null;
  }
}
