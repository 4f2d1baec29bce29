/*
 * Connects UploadAttachMentDelegate's view fields to an inflated layout and later releases them.
 * The constructor looks up each id inside the source view and assigns the result, failing at once
 * if one is absent or of the wrong type. unbind then nulls every field and the stored target, so
 * each binder is bound once and unbound once.
 */
package com.prinotix.middleman.module.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;

public class UploadAttachMentDelegate_ViewBinding implements Unbinder {
  private UploadAttachMentDelegate target;

  @UiThread
  public UploadAttachMentDelegate_ViewBinding(UploadAttachMentDelegate target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // given class. The quoted field name goes into that error message.
    target.imgBtnLeft = Utils.findRequiredViewAsType(source, R.id.img_btn_left, "field 'imgBtnLeft'", ImageView.class);
    target.txtTitleCenter = Utils.findRequiredViewAsType(source, R.id.txt_title_center, "field 'txtTitleCenter'", TextView.class);
    target.txtBtnRight = Utils.findRequiredViewAsType(source, R.id.txt_btn_right, "field 'txtBtnRight'", TextView.class);
    target.imgBtnRight = Utils.findRequiredViewAsType(source, R.id.img_btn_right, "field 'imgBtnRight'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llLoadContent = Utils.findRequiredViewAsType(source, R.id.ll_load_content, "field 'llLoadContent'", LinearLayout.class);
    target.rlLoadLoading = Utils.findRequiredViewAsType(source, R.id.rl_load_loading, "field 'rlLoadLoading'", RelativeLayout.class);
    target.rlLoadFail = Utils.findRequiredViewAsType(source, R.id.rl_load_fail, "field 'rlLoadFail'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadAttachMentDelegate target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binder no longer refers to the delegate even
    // while the fields are being reset.
    this.target = null;

    target.imgBtnLeft = null;
    target.txtTitleCenter = null;
    target.txtBtnRight = null;
    target.imgBtnRight = null;
    target.recyclerview = null;
    target.llLoadContent = null;
    target.rlLoadLoading = null;
    target.rlLoadFail = null;
  }
}
