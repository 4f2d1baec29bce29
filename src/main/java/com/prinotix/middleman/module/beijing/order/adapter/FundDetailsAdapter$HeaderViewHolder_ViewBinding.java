/*
 * Attaches the header's fund value text view to a FundDetailsAdapter.HeaderViewHolder, and
 * detaches it on unbind.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;

public class FundDetailsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private FundDetailsAdapter.HeaderViewHolder holder;

  @UiThread
  public FundDetailsAdapter$HeaderViewHolder_ViewBinding(FundDetailsAdapter.HeaderViewHolder holder,
      View source) {
    this.holder = holder;

    // Fails with an IllegalStateException if the header layout has no CustomFontTextView1 with
    // this id.
    holder.txtFundValue = Utils.findRequiredViewAsType(source, R.id.txt_fund_value, "field 'txtFundValue'", CustomFontTextView1.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundDetailsAdapter.HeaderViewHolder holder = this.holder;
    // Only one unbind is allowed: the holder is set to null right after this check, so a repeat
    // call throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.txtFundValue = null;
  }
}
