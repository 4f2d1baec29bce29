/*
 * Binds and unbinds the nine view fields of PayRequestDelegate against a root view, in
 * ButterKnife's generated form. The constructor resolves each id with a checked lookup and writes
 * it into the target's public field. unbind nulls all nine fields and forgets the target, so one
 * instance covers one bind-unbind cycle.
 */
package com.prinotix.middleman.module.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.ClearEditText;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.CustomFontTextView1;

public class PayRequestDelegate_ViewBinding implements Unbinder {
  private PayRequestDelegate target;

  /**
   * Annotated for the UI thread; source is the root view whose hierarchy must contain every id
   * below.
   */
  @UiThread
  public PayRequestDelegate_ViewBinding(PayRequestDelegate target, View source) {
    this.target = target;

    // Lookups run in a different order from the field declarations; each is independent, so the
    // order only decides which missing id is reported first.
    target.txtTitleCenter = Utils.findRequiredViewAsType(source, R.id.txt_title_center, "field 'txtTitleCenter'", CustomFontTextView.class);
    target.imgBtnLeft = Utils.findRequiredViewAsType(source, R.id.img_btn_left, "field 'imgBtnLeft'", ImageView.class);
    target.rlLoadFail = Utils.findRequiredViewAsType(source, R.id.rl_load_fail, "field 'rlLoadFail'", RelativeLayout.class);
    target.txtAccountRealName = Utils.findRequiredViewAsType(source, R.id.txt_account_real_name, "field 'txtAccountRealName'", CustomFontTextView.class);
    target.txtCertificateNum = Utils.findRequiredViewAsType(source, R.id.txt_certificate_num, "field 'txtCertificateNum'", CustomFontTextView.class);
    target.editPayCardNum = Utils.findRequiredViewAsType(source, R.id.edit_pay_card_num, "field 'editPayCardNum'", ClearEditText.class);
    target.txtOpenBankRealName = Utils.findRequiredViewAsType(source, R.id.txt_open_bank_real_name, "field 'txtOpenBankRealName'", CustomFontTextView1.class);
    target.txtBtnStartPayRequest = Utils.findRequiredViewAsType(source, R.id.txt_btn_start_pay_request, "field 'txtBtnStartPayRequest'", CustomFontTextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayRequestDelegate target = this.target;
    // The target is copied to a local before the field is cleared, so the nulling below still has
    // a reference while a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitleCenter = null;
    target.imgBtnLeft = null;
    target.rlLoadFail = null;
    target.txtAccountRealName = null;
    target.txtCertificateNum = null;
    target.editPayCardNum = null;
    target.txtOpenBankRealName = null;
    target.txtBtnStartPayRequest = null;
    target.llContent = null;
  }
}
