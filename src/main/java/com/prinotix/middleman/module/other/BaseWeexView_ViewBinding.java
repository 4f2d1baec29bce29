/*
 * Binds BaseWeexView's four fields to views found in an inflated layout and later clears them.
 * Each lookup in the constructor throws when the id is missing or the view has another type.
 * unbind clears the target first and then every field.
 */
package com.prinotix.middleman.module.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;

public class BaseWeexView_ViewBinding implements Unbinder {
  private BaseWeexView target;

  @UiThread
  public BaseWeexView_ViewBinding(BaseWeexView target, View source) {
    this.target = target;

    target.imgBtnLeft = Utils.findRequiredViewAsType(source, R.id.img_btn_left, "field 'imgBtnLeft'", ImageView.class);
    target.txtTitleCenter = Utils.findRequiredViewAsType(source, R.id.txt_title_center, "field 'txtTitleCenter'", TextView.class);
    target.txtBtnRight = Utils.findRequiredViewAsType(source, R.id.txt_btn_right, "field 'txtBtnRight'", TextView.class);
    target.indexContainer = Utils.findRequiredViewAsType(source, R.id.index_container, "field 'indexContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseWeexView target = this.target;
    // Calling unbind twice ends here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBtnLeft = null;
    target.txtTitleCenter = null;
    target.txtBtnRight = null;
    target.indexContainer = null;
  }
}
