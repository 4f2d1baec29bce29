/*
 * Binds the empty-page holder's three view fields to views inside its item layout, and clears them
 * again on unbind. The constructor looks up each id under the source view and checks its class. A
 * layout that lacks one of these ids, or holds a different view type there, therefore fails when
 * binding rather than later on first use.
 */
package com.prinotix.base.other.vlayout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.base.R2;
import com.prinotix.base.ui.CustomFontTextView;

public class CommonVlayoutRecyclerAdapter1$ViewHolderDataEmpty1_ViewBinding implements Unbinder {
  private CommonVlayoutRecyclerAdapter1.ViewHolderDataEmpty1 target;

  @UiThread
  public CommonVlayoutRecyclerAdapter1$ViewHolderDataEmpty1_ViewBinding(CommonVlayoutRecyclerAdapter1.ViewHolderDataEmpty1 target,
      View source) {
    // The target is kept so unbind can clear the same holder's fields.
    this.target = target;

    target.tvLoadEmptyImage = Utils.findRequiredViewAsType(source, R2.id.tv_load_empty_image, "field 'tvLoadEmptyImage'", ImageView.class);
    target.tvLoadEmptyText = Utils.findRequiredViewAsType(source, R2.id.tv_load_empty_text, "field 'tvLoadEmptyText'", CustomFontTextView.class);
    target.rlLoadEmpty = Utils.findRequiredViewAsType(source, R2.id.rl_load_empty, "field 'rlLoadEmpty'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CommonVlayoutRecyclerAdapter1.ViewHolderDataEmpty1 target = this.target;
    // A second unbind finds target already null and throws, so each binding instance can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadEmptyImage = null;
    target.tvLoadEmptyText = null;
    target.rlLoadEmpty = null;
  }
}
