/*
 * Connects the single-button row's holder field to its text view. The constructor finds tv_button
 * by id and assigns it; unbind clears the field and drops the holder reference.
 */
package com.prinotix.middleman.module.order.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;

public class SingleButtonAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SingleButtonAdapter.MyViewHolder target;

  @android.support.annotation.UiThread
  public SingleButtonAdapter$MyViewHolder_ViewBinding(SingleButtonAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if tv_button is missing or is not a CustomFontTextView1. The quoted field name
    // appears in that error.
    target.tvButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", CustomFontTextView1.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    SingleButtonAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvButton = null;
  }
}
