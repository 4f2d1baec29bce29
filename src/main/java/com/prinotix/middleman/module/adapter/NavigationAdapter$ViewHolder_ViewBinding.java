/*
 * Fills the five view fields of a NavigationAdapter.ViewHolder from a page view and later clears
 * them. The constructor finds each view by id and expected class. unbind releases the holder once,
 * then nulls every field.
 */
package com.prinotix.middleman.module.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;

public class NavigationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NavigationAdapter.ViewHolder target;

  @UiThread
  public NavigationAdapter$ViewHolder_ViewBinding(NavigationAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing from source or
    // the view has another class.
    target.txtOne = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_one, "field 'txtOne'", CustomFontTextView1.class);
    target.txtTwo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_two, "field 'txtTwo'", CustomFontTextView1.class);
    target.imgAd = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_ad, "field 'imgAd'", ImageView.class);
    target.imgGif = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_gif, "field 'imgGif'", ImageView.class);
    target.txtBtnStart = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_btn_start, "field 'txtBtnStart'", CustomFontTextView1.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOne = null;
    target.txtTwo = null;
    target.imgAd = null;
    target.imgGif = null;
    target.txtBtnStart = null;
  }
}
