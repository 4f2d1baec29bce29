/*
 * Copies the single tv view into a FundSuperviseInfoAdapter holder and nulls it on unbind, which
 * is allowed once per binding object.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;

public class FundSuperviseInfoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FundSuperviseInfoAdapter.MyViewHolder target;

  @UiThread
  public FundSuperviseInfoAdapter$MyViewHolder_ViewBinding(
      FundSuperviseInfoAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws, naming field tv, if the id is missing or the view is not a CustomFontTextView1.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", CustomFontTextView1.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundSuperviseInfoAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a second unbind throws at the check.
    this.target = null;

    target.tv = null;
  }
}
