/*
 * Fills the six view fields of PayCommandWordDelegate from a root view and clears them again, in
 * the form ButterKnife generates. The constructor resolves each id and writes the result into the
 * target's field. unbind nulls those same fields and drops the target, so an instance supports one
 * bind followed by one unbind.
 */
package com.prinotix.middleman.module.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;

public class PayCommandWordDelegate_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private PayCommandWordDelegate target;

  @UiThread
  public PayCommandWordDelegate_ViewBinding(PayCommandWordDelegate target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // absent from source or if its view is not of the given class.
    target.txtTitleCenter = Utils.findRequiredViewAsType(source, R.id.txt_title_center, "field 'txtTitleCenter'", CustomFontTextView.class);
    target.txtBtnRight = Utils.findRequiredViewAsType(source, R.id.txt_btn_right, "field 'txtBtnRight'", TextView.class);
    target.txtPosCommandWordTitle = Utils.findRequiredViewAsType(source, R.id.txt_pos_command_word_title, "field 'txtPosCommandWordTitle'", CustomFontTextView.class);
    target.txtPosCommandWordContent = Utils.findRequiredViewAsType(source, R.id.txt_pos_command_word_content, "field 'txtPosCommandWordContent'", CustomFontTextView.class);
    target.txtMoneyDetailNumber = Utils.findRequiredViewAsType(source, R.id.txt_money_detail_number, "field 'txtMoneyDetailNumber'", CustomFontTextView.class);
    target.txtCurrentPayHint = Utils.findRequiredViewAsType(source, R.id.txt_current_pay_hint, "field 'txtCurrentPayHint'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayCommandWordDelegate target = this.target;
    // A second unbind fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitleCenter = null;
    target.txtBtnRight = null;
    target.txtPosCommandWordTitle = null;
    target.txtPosCommandWordContent = null;
    target.txtMoneyDetailNumber = null;
    target.txtCurrentPayHint = null;
  }
}
