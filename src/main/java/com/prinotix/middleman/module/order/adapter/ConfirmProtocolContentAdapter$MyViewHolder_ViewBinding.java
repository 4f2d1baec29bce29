/*
 * Copies the nine views of a confirm-protocol content item into a ConfirmProtocolContentAdapter
 * holder by id and type, and nulls each of them on unbind. The constructor needs a view that
 * contains every id. unbind may run only once per binding object.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;

public class ConfirmProtocolContentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ConfirmProtocolContentAdapter.MyViewHolder target;

  @UiThread
  public ConfirmProtocolContentAdapter$MyViewHolder_ViewBinding(
      ConfirmProtocolContentAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is not the stated
    // class, so a single absent view fails the whole bind.
    target.tvBscode = Utils.findRequiredViewAsType(source, R.id.tv_bscode, "field 'tvBscode'", CustomFontTextView1.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", CustomFontTextView1.class);
    // The two RecyclerViews get their adapters, layout managers and decorations later, in the
    // content adapter's onBindViewHolder.
    target.recyclerFundType = Utils.findRequiredViewAsType(source, R.id.recycler_fund_type, "field 'recyclerFundType'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", CustomFontTextView1.class);
    target.recyclerPayee = Utils.findRequiredViewAsType(source, R.id.recycler_payee, "field 'recyclerPayee'", RecyclerView.class);
    target.tvLoanBank = Utils.findRequiredViewAsType(source, R.id.tv_loan_bank, "field 'tvLoanBank'", CustomFontTextView1.class);
    target.tvLoanPerson = Utils.findRequiredViewAsType(source, R.id.tv_loan_person, "field 'tvLoanPerson'", CustomFontTextView1.class);
    // These two LinearLayouts are the whole-row containers that the content adapter hides when the
    // loan status is not "1".
    target.llayoutLoanBankParent = Utils.findRequiredViewAsType(source, R.id.llayout_loan_bank_parent, "field 'llayoutLoanBankParent'", LinearLayout.class);
    target.llayoutLoanPersonParent = Utils.findRequiredViewAsType(source, R.id.llayout_loan_person_parent, "field 'llayoutLoanPersonParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmProtocolContentAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind reaches the null check and throws.
    this.target = null;

    target.tvBscode = null;
    target.tvAddress = null;
    target.recyclerFundType = null;
    target.tvName = null;
    target.recyclerPayee = null;
    target.tvLoanBank = null;
    target.tvLoanPerson = null;
    target.llayoutLoanBankParent = null;
    target.llayoutLoanPersonParent = null;
  }
}
