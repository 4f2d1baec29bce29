/*
 * Connects a HouseInfoAdapter row holder to its views. The constructor looks up six views in the
 * inflated row by resource id and stores each in the matching holder field, and unbind clears
 * those fields again. The holder kept in target is what unbind works on, so the binding can be
 * cleared just once.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.ClearEditText;
import com.prinotix.base.ui.CustomFontTextView1;

public class HouseInfoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HouseInfoAdapter.MyViewHolder target;

  @UiThread
  public HouseInfoAdapter$MyViewHolder_ViewBinding(HouseInfoAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks this id or the view is not of the given class,
    // and the message names the field.
    target.tvHouseRegion = Utils.findRequiredViewAsType(source, R.id.tv_house_region, "field 'tvHouseRegion'", CustomFontTextView1.class);
    target.llHouseRegionParent = Utils.findRequiredViewAsType(source, R.id.ll_house_region_parent, "field 'llHouseRegionParent'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", CustomFontTextView1.class);
    target.llAddressParent = Utils.findRequiredViewAsType(source, R.id.ll_address_parent, "field 'llAddressParent'", LinearLayout.class);
    target.edittvHouseNum = Utils.findRequiredViewAsType(source, R.id.edittv_house_num, "field 'edittvHouseNum'", ClearEditText.class);
    target.edittvHouseArea = Utils.findRequiredViewAsType(source, R.id.edittv_house_area, "field 'edittvHouseArea'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseInfoAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHouseRegion = null;
    target.llHouseRegionParent = null;
    target.tvAddress = null;
    target.llAddressParent = null;
    target.edittvHouseNum = null;
    target.edittvHouseArea = null;
  }
}
