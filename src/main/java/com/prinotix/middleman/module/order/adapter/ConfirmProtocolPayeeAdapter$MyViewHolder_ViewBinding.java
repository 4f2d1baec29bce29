/*
 * Copies the name and amount views of one payee item into a ConfirmProtocolPayeeAdapter holder and
 * nulls them on unbind, which is allowed only once per binding object.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;

public class ConfirmProtocolPayeeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ConfirmProtocolPayeeAdapter.MyViewHolder target;

  @UiThread
  public ConfirmProtocolPayeeAdapter$MyViewHolder_ViewBinding(
      ConfirmProtocolPayeeAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", CustomFontTextView1.class);
    // Each lookup throws, naming the field, if the id is absent or the view is not a
    // CustomFontTextView1.
    target.tvFundNum = Utils.findRequiredViewAsType(source, R.id.tv_fund_num, "field 'tvFundNum'", CustomFontTextView1.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmProtocolPayeeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a second unbind throws at the check above.
    this.target = null;

    target.tvName = null;
    target.tvFundNum = null;
  }
}
