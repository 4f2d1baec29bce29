/*
 * Connects a NewViewHolder's banner ImageView and title CustomFontTextView to their views in the
 * item layout, checking each id and type. unbind nulls both fields and clears the target, so the
 * holder no longer points at the views.
 */
package com.prinotix.middleman.module.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;

public class NewAdapter$NewViewHolder_ViewBinding implements Unbinder {
  private NewAdapter.NewViewHolder target;

  @UiThread
  public NewAdapter$NewViewHolder_ViewBinding(NewAdapter.NewViewHolder target, View source) {
    this.target = target;

    target.imgNewBanner = Utils.findRequiredViewAsType(source, R.id.img_new_banner, "field 'imgNewBanner'", ImageView.class);
    target.txtNewTitle = Utils.findRequiredViewAsType(source, R.id.txt_new_title, "field 'txtNewTitle'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAdapter.NewViewHolder target = this.target;
    // A repeated unbind throws instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNewBanner = null;
    target.txtNewTitle = null;
  }
}
