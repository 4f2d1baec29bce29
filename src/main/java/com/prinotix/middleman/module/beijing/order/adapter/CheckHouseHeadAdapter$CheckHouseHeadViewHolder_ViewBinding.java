/*
 * Looks up the title text view in a CheckHouseHeadViewHolder's item view when constructed, and
 * clears that reference on unbind.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;

public class CheckHouseHeadAdapter$CheckHouseHeadViewHolder_ViewBinding implements Unbinder {
  private CheckHouseHeadAdapter.CheckHouseHeadViewHolder holder;

  @UiThread
  public CheckHouseHeadAdapter$CheckHouseHeadViewHolder_ViewBinding(
      CheckHouseHeadAdapter.CheckHouseHeadViewHolder holder, View source) {
    this.holder = holder;

    // Throws an IllegalStateException with the quoted field name if R.id.txt_show_title is absent
    // or is not a CustomFontTextView.
    holder.txtShowTitle = Utils.findRequiredViewAsType(source, R.id.txt_show_title, "field 'txtShowTitle'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckHouseHeadAdapter.CheckHouseHeadViewHolder holder = this.holder;
    // Because this.holder is set to null below, any second unbind call lands on this throw.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.txtShowTitle = null;
  }
}
