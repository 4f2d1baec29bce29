/*
 * Binds the six views of a FundDetailsListAdapter.ListViewHolder from one detail row view, and
 * clears the same six fields on unbind so the holder no longer refers to those views.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;

public class FundDetailsListAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private FundDetailsListAdapter.ListViewHolder holder;

  @UiThread
  public FundDetailsListAdapter$ListViewHolder_ViewBinding(FundDetailsListAdapter.ListViewHolder holder,
      View source) {
    this.holder = holder;

    // Each typed lookup throws an IllegalStateException quoting the field name when the id is
    // missing or the view is not a CustomFontTextView1.
    holder.txtMoney = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txtMoney'", CustomFontTextView1.class);
    holder.txtMoneyValue = Utils.findRequiredViewAsType(source, R.id.txt_money_value, "field 'txtMoneyValue'", CustomFontTextView1.class);
    holder.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", CustomFontTextView1.class);
    holder.txtDateValue = Utils.findRequiredViewAsType(source, R.id.txt_date_value, "field 'txtDateValue'", CustomFontTextView1.class);
    holder.txtFundStatus = Utils.findRequiredViewAsType(source, R.id.txt_fund_status, "field 'txtFundStatus'", CustomFontTextView1.class);
    // The divider only has to exist, so no type check is made.
    holder.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FundDetailsListAdapter.ListViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Because this reference is cleared first, a repeat unbind fails at the check above instead of
    // clearing the fields twice.
    this.holder = null;

    holder.txtMoney = null;
    holder.txtMoneyValue = null;
    holder.txtDate = null;
    holder.txtDateValue = null;
    holder.txtFundStatus = null;
    holder.viewBottomLine = null;
  }
}
