/*
 * Copies the tv_content view of an inflated item into a ConfirmButtonAdapter holder and clears it
 * again on unbind, which may be called only once per binding object.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;

public class ConfirmButtonAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ConfirmButtonAdapter.MyViewHolder target;

  @UiThread
  public ConfirmButtonAdapter$MyViewHolder_ViewBinding(ConfirmButtonAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming tvContent if the view is missing or is not a
    // CustomFontTextView1.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", CustomFontTextView1.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmButtonAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field, so a repeated call stops at the null check above and throws.
    this.target = null;

    target.tvContent = null;
  }
}
