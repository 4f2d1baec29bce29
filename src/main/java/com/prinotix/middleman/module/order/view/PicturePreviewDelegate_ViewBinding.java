/*
 * Assigns the four view fields of PicturePreviewDelegate from a root view and clears them on
 * unbind, following ButterKnife's generated pattern. Construction and a single unbind make up its
 * whole life cycle.
 */
package com.prinotix.middleman.module.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;

public class PicturePreviewDelegate_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeat call is detected.
   */
  private PicturePreviewDelegate target;

  @UiThread
  public PicturePreviewDelegate_ViewBinding(PicturePreviewDelegate target, View source) {
    this.target = target;

    target.imgBtnLeft = Utils.findRequiredViewAsType(source, R.id.img_btn_left, "field 'imgBtnLeft'", ImageView.class);
    target.txtTitleCenter = Utils.findRequiredViewAsType(source, R.id.txt_title_center, "field 'txtTitleCenter'", CustomFontTextView.class);
    // The class check passes only if the layout declares the support-library ViewPager, or a
    // subclass of it, for this id.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.txtBtnRight = Utils.findRequiredViewAsType(source, R.id.txt_btn_right, "field 'txtBtnRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicturePreviewDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field so the delegate stops referencing the view hierarchy after unbinding.
    target.imgBtnLeft = null;
    target.txtTitleCenter = null;
    target.viewpager = null;
    target.txtBtnRight = null;
  }
}
