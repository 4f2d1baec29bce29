/*
 * Looks up the five views of one stage header item and stores them in the fields of
 * AttachMentHeaderAdapter.MyViewHolder, then sets them back to null on unbind. The holder's
 * constructor calls ButterKnife.bind, which creates this object.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;

public class AttachMentHeaderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AttachMentHeaderAdapter.MyViewHolder target;

  @UiThread
  public AttachMentHeaderAdapter$MyViewHolder_ViewBinding(AttachMentHeaderAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the inflated layout has no view with that id. The
    // typed lookups also throw if the view is of another class.
    target.viewLeftBg = Utils.findRequiredView(source, R.id.view_left_bg, "field 'viewLeftBg'");
    target.viewRightBg = Utils.findRequiredView(source, R.id.view_right_bg, "field 'viewRightBg'");
    target.tvPicName = Utils.findRequiredViewAsType(source, R.id.tv_pic_name, "field 'tvPicName'", CustomFontTextView1.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", CustomFontTextView1.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachMentHeaderAdapter.MyViewHolder target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLeftBg = null;
    target.viewRightBg = null;
    target.tvPicName = null;
    target.imgStatus = null;
    target.tvStatus = null;
  }
}
