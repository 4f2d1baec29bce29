/*
 * Binds the title row holder: the constructor finds the name and control text views by id in
 * source and stores them, and unbind clears both. In the adapter, these show the fund type name
 * and the add button.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;

public class FundTypeListInputAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private FundTypeListInputAdapter.TitleViewHolder target;

  @UiThread
  public FundTypeListInputAdapter$TitleViewHolder_ViewBinding(FundTypeListInputAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", CustomFontTextView1.class);
    target.tvControl = Utils.findRequiredViewAsType(source, R.id.tv_control, "field 'tvControl'", CustomFontTextView1.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundTypeListInputAdapter.TitleViewHolder target = this.target;
    // A second unbind finds target already null and throws, so bindings are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvControl = null;
  }
}
