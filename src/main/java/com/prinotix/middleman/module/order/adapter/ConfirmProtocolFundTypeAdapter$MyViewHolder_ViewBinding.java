/*
 * Copies the name and amount views of one fund-type item into a ConfirmProtocolFundTypeAdapter
 * holder and nulls them on unbind, which may run only once per binding object.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;

public class ConfirmProtocolFundTypeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ConfirmProtocolFundTypeAdapter.MyViewHolder target;

  @UiThread
  public ConfirmProtocolFundTypeAdapter$MyViewHolder_ViewBinding(
      ConfirmProtocolFundTypeAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Both lookups throw, naming the field, when the id is missing or holds a view of another
    // type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", CustomFontTextView1.class);
    target.tvFundAmout = Utils.findRequiredViewAsType(source, R.id.tv_fund_amout, "field 'tvFundAmout'", CustomFontTextView1.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmProtocolFundTypeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call throws at the check above.
    this.target = null;

    target.tvName = null;
    target.tvFundAmout = null;
  }
}
