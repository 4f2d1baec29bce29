/*
 * Connects the switch row's holder fields to its views. The constructor finds the description text
 * and the SwitchButton by id and assigns them; unbind clears both fields and drops the holder
 * reference.
 */
package com.prinotix.middleman.module.order.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;
import com.prinotix.base.ui.view.SwitchButton;

public class SwitchButtonAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SwitchButtonAdapter.MyViewHolder target;

  @android.support.annotation.UiThread
  public SwitchButtonAdapter$MyViewHolder_ViewBinding(SwitchButtonAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The quoted field
    // name is used in that error message.
    target.tvContentDescribe = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_content_describe, "field 'tvContentDescribe'", CustomFontTextView1.class);
    target.switchButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    SwitchButtonAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call hits the null check above and throws.
    this.target = null;

    target.tvContentDescribe = null;
    target.switchButton = null;
  }
}
