/*
 * Binds the one description text view of AttachMentPicDescribeAdapter.MyViewHolder and sets it
 * back to null on unbind.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;

public class AttachMentPicDescribeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AttachMentPicDescribeAdapter.MyViewHolder target;

  @UiThread
  public AttachMentPicDescribeAdapter$MyViewHolder_ViewBinding(AttachMentPicDescribeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout lacks tv_describe or if that view is not a CustomFontTextView1.
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", CustomFontTextView1.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachMentPicDescribeAdapter.MyViewHolder target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescribe = null;
  }
}
