/*
 * Binds the footer holder's submit button from an inflated row view and releases it again; the
 * constructor fills the field, and unbind may run only once after that.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontButton;

public class ThawExamineThawDetailsAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private ThawExamineThawDetailsAdapter.FooterViewHolder target;

  @UiThread
  public ThawExamineThawDetailsAdapter$FooterViewHolder_ViewBinding(ThawExamineThawDetailsAdapter.FooterViewHolder target, View source) {
    this.target = target;

    // Looks up the button by id and casts it; a layout without that id makes Butter Knife throw,
    // using the quoted field description in the message.
    target.btnSubmitThaw = Utils.findRequiredViewAsType(source, R.id.btn_submit_thaw, "field 'btnSubmitThaw'", CustomFontButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThawExamineThawDetailsAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmitThaw = null;
  }
}
