/*
 * Connects the fund-type title row's holder fields to the views in its layout. The constructor
 * finds the icon, description and amount views by id and assigns them. unbind clears those fields
 * and drops the holder reference.
 */
package com.prinotix.middleman.module.order.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;

public class SettingUpPayeeFundTypeTitleAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private SettingUpPayeeFundTypeTitleAdapter.HeaderViewHolder target;

  @android.support.annotation.UiThread
  public SettingUpPayeeFundTypeTitleAdapter$HeaderViewHolder_ViewBinding(SettingUpPayeeFundTypeTitleAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The quoted field
    // name is used in that error message.
    target.img = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvDescribe = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", CustomFontTextView1.class);
    target.tvFundNum = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_fund_num, "field 'tvFundNum'", CustomFontTextView1.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    SettingUpPayeeFundTypeTitleAdapter.HeaderViewHolder target = this.target;
    // After the first unbind, target is null, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvDescribe = null;
    target.tvFundNum = null;
  }
}
