/*
 * ButterKnife binding for MineAvatorAadapter.MineAvatorViewHolder. The constructor finds five text
 * views and the DynamicWave in item_mine_avator by id and stores them in the holder, and unbind
 * releases them.
 */
package com.prinotix.middleman.module.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.view.DynamicWave;

public class MineAvatorAadapter$MineAvatorViewHolder_ViewBinding implements Unbinder {
  private MineAvatorAadapter.MineAvatorViewHolder target;

  @UiThread
  public MineAvatorAadapter$MineAvatorViewHolder_ViewBinding(MineAvatorAadapter.MineAvatorViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if an id is absent from the inflated
    // layout or the view has the wrong class. The field description is included in the message.
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", CustomFontTextView.class);
    target.txtEmployeeNumberValue = Utils.findRequiredViewAsType(source, R.id.txt_employee_number_value, "field 'txtEmployeeNumberValue'", CustomFontTextView.class);
    target.txtPositionValue = Utils.findRequiredViewAsType(source, R.id.txt_position_value, "field 'txtPositionValue'", CustomFontTextView.class);
    target.txtMobileNumberValue = Utils.findRequiredViewAsType(source, R.id.txt_mobile_number_value, "field 'txtMobileNumberValue'", CustomFontTextView.class);
    target.txtStoreValue = Utils.findRequiredViewAsType(source, R.id.txt_store_value, "field 'txtStoreValue'", CustomFontTextView.class);
    target.waterRipple = Utils.findRequiredViewAsType(source, R.id.water_ripple, "field 'waterRipple'", DynamicWave.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAvatorAadapter.MineAvatorViewHolder target = this.target;
    // target is set to null as soon as unbind starts, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null, so the holder no longer references the views.
    target.txtUserName = null;
    target.txtEmployeeNumberValue = null;
    target.txtPositionValue = null;
    target.txtMobileNumberValue = null;
    target.txtStoreValue = null;
    target.waterRipple = null;
  }
}
