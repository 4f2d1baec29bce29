package com.prinotix.middleman.module.beijing.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;

/**
 * Assigns the stage cell's two connector views, name, status icon and status text to the holder.
 * unbind clears all five fields.
 */
public class UploadAttachMentHeaderAdapter$UploadAttachMentHeaderViewHolder_ViewBinding implements Unbinder {
  private UploadAttachMentHeaderAdapter.UploadAttachMentHeaderViewHolder target;

  @UiThread
  public UploadAttachMentHeaderAdapter$UploadAttachMentHeaderViewHolder_ViewBinding(UploadAttachMentHeaderAdapter.UploadAttachMentHeaderViewHolder target,
      View source) {
    this.target = target;

    // The connector bars are plain Views, so only their presence is checked. The other three
    // fields must also match their declared classes, or the lookup throws.
    target.viewLeftBg = Utils.findRequiredView(source, R.id.view_left_bg, "field 'viewLeftBg'");
    target.viewRightBg = Utils.findRequiredView(source, R.id.view_right_bg, "field 'viewRightBg'");
    target.tvPicName = Utils.findRequiredViewAsType(source, R.id.tv_pic_name, "field 'tvPicName'", CustomFontTextView1.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", CustomFontTextView1.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadAttachMentHeaderAdapter.UploadAttachMentHeaderViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLeftBg = null;
    target.viewRightBg = null;
    target.tvPicName = null;
    target.imgStatus = null;
    target.tvStatus = null;
  }
}
