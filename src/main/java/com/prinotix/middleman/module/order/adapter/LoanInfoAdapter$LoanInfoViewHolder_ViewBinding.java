/*
 * Connects a LoanInfoAdapter row holder to its views. The constructor looks up the loan switch and
 * four text views by id and stores them in the holder, and unbind sets those five fields back to
 * null. Keeping target lets unbind check that it runs only once.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;
import com.prinotix.base.ui.view.SwitchButton;

public class LoanInfoAdapter$LoanInfoViewHolder_ViewBinding implements Unbinder {
  private LoanInfoAdapter.LoanInfoViewHolder target;

  @UiThread
  public LoanInfoAdapter$LoanInfoViewHolder_ViewBinding(LoanInfoAdapter.LoanInfoViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row lacks this id or the view is not a SwitchButton, and the message names the
    // field.
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
    target.tvLoanBankDescribe = Utils.findRequiredViewAsType(source, R.id.tv_loan_bank_describe, "field 'tvLoanBankDescribe'", CustomFontTextView1.class);
    target.tvLoanPersonDescribe = Utils.findRequiredViewAsType(source, R.id.tv_loan_person_describe, "field 'tvLoanPersonDescribe'", CustomFontTextView1.class);
    target.tvLoanPerson = Utils.findRequiredViewAsType(source, R.id.tv_loan_person, "field 'tvLoanPerson'", CustomFontTextView1.class);
    target.tvLoanBank = Utils.findRequiredViewAsType(source, R.id.tv_loan_bank, "field 'tvLoanBank'", CustomFontTextView1.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanInfoAdapter.LoanInfoViewHolder target = this.target;
    // Called a second time, unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchButton = null;
    target.tvLoanBankDescribe = null;
    target.tvLoanPersonDescribe = null;
    target.tvLoanPerson = null;
    target.tvLoanBank = null;
  }
}
