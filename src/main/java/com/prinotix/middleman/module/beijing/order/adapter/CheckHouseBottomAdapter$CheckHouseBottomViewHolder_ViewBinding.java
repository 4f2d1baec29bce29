/*
 * Binds and releases the submit text view of a CheckHouseBottomViewHolder. The constructor looks
 * the view up in the item view and stores it in the holder, and unbind clears that reference
 * again.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;

public class CheckHouseBottomAdapter$CheckHouseBottomViewHolder_ViewBinding implements Unbinder {
  private CheckHouseBottomAdapter.CheckHouseBottomViewHolder holder;

  @UiThread
  public CheckHouseBottomAdapter$CheckHouseBottomViewHolder_ViewBinding(
      CheckHouseBottomAdapter.CheckHouseBottomViewHolder holder, View source) {
    this.holder = holder;

    // Throws an IllegalStateException naming the field if the layout has no view with this id, or
    // if that view is not a CustomFontTextView.
    holder.txtBtnSubmit = Utils.findRequiredViewAsType(source, R.id.txt_btn_submit, "field 'txtBtnSubmit'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckHouseBottomAdapter.CheckHouseBottomViewHolder holder = this.holder;
    // A second unbind call ends up here, because the first call set this.holder to null.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.txtBtnSubmit = null;
  }
}
