/*
 * Binds the load-failure holder's image, text and container fields to views in its item layout,
 * and clears them on unbind. Each lookup checks both the id and the expected class under the
 * source view, so a mismatched layout fails as soon as the holder is built, not when a field is
 * first touched.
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

public class CommonVlayoutRecyclerAdapter1$ViewHolderDataUnusual1_ViewBinding implements Unbinder {
  private CommonVlayoutRecyclerAdapter1.ViewHolderDataUnusual1 target;

  @UiThread
  public CommonVlayoutRecyclerAdapter1$ViewHolderDataUnusual1_ViewBinding(CommonVlayoutRecyclerAdapter1.ViewHolderDataUnusual1 target,
      View source) {
    // The target is kept so unbind can clear the same holder's fields.
    this.target = target;

    target.tvLoadFailImage = Utils.findRequiredViewAsType(source, R2.id.tv_load_fail_image, "field 'tvLoadFailImage'", ImageView.class);
    target.tvLoadFailText = Utils.findRequiredViewAsType(source, R2.id.tv_load_fail_text, "field 'tvLoadFailText'", CustomFontTextView.class);
    target.rlLoadFail = Utils.findRequiredViewAsType(source, R2.id.rl_load_fail, "field 'rlLoadFail'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CommonVlayoutRecyclerAdapter1.ViewHolderDataUnusual1 target = this.target;
    // Calling unbind twice throws, because the first call already nulled target; each instance
    // clears its holder once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadFailImage = null;
    target.tvLoadFailText = null;
    target.rlLoadFail = null;
  }
}
