/*
 * Fills the four view fields of a FundDetailsAdapter.ListViewHolder from its row view, and sets
 * all four to null on unbind, in the same order.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;

public class FundDetailsAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private FundDetailsAdapter.ListViewHolder holder;

  @UiThread
  public FundDetailsAdapter$ListViewHolder_ViewBinding(FundDetailsAdapter.ListViewHolder holder,
      View source) {
    this.holder = holder;

    holder.txtDetailName = Utils.findRequiredViewAsType(source, R.id.txt_detail_name, "field 'txtDetailName'", CustomFontTextView1.class);
    holder.txtDetailAmount = Utils.findRequiredViewAsType(source, R.id.txt_detail_amount, "field 'txtDetailAmount'", CustomFontTextView1.class);
    // Uses the untyped lookup because the field is a plain View; the view only has to be present.
    holder.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    // Checked against RelativeLayout, since the adapter sets a background and a click listener on
    // this view.
    holder.relayoutItemBtn = Utils.findRequiredViewAsType(source, R.id.relayout_item_btn, "field 'relayoutItemBtn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundDetailsAdapter.ListViewHolder holder = this.holder;
    // A second unbind reaches this throw, because this.holder is cleared before the fields are.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.txtDetailName = null;
    holder.txtDetailAmount = null;
    holder.viewBottomLine = null;
    holder.relayoutItemBtn = null;
  }
}
