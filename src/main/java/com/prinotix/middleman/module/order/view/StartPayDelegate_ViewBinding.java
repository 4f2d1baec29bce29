/*
 * Fills the sixteen view fields of StartPayDelegate from a root view and clears them on unbind, in
 * ButterKnife's generated form. The constructor must finish before StartPayDelegate.initView or
 * setInputMoneyBank run, since those read the fields it assigns. unbind nulls all sixteen fields
 * and drops the target, so an instance supports one bind and one unbind.
 */
package com.prinotix.middleman.module.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.ClearEditText;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.CustomFontTextView1;

public class StartPayDelegate_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null marks the bindings as cleared.
   */
  private StartPayDelegate target;

  @UiThread
  public StartPayDelegate_ViewBinding(StartPayDelegate target, View source) {
    this.target = target;

    target.imgBtnLeft = Utils.findRequiredViewAsType(source, R.id.img_btn_left, "field 'imgBtnLeft'", ImageView.class);
    target.txtTitleCenter = Utils.findRequiredViewAsType(source, R.id.txt_title_center, "field 'txtTitleCenter'", CustomFontTextView.class);
    // editCurrentAmount must be bound here before initView adds its text watcher, or that call
    // throws NullPointerException.
    target.editCurrentAmount = Utils.findRequiredViewAsType(source, R.id.edit_current_amount, "field 'editCurrentAmount'", ClearEditText.class);
    target.txtCurrentCollectAmount = Utils.findRequiredViewAsType(source, R.id.txt_current_collect_amount, "field 'txtCurrentCollectAmount'", CustomFontTextView.class);
    target.txtAllAmountToPay = Utils.findRequiredViewAsType(source, R.id.txt_all_amount_to_pay, "field 'txtAllAmountToPay'", CustomFontTextView.class);
    target.txtCreateReceipt = Utils.findRequiredViewAsType(source, R.id.txt_create_receipt, "field 'txtCreateReceipt'", CustomFontTextView.class);
    target.txtMergeAmount = Utils.findRequiredViewAsType(source, R.id.txt_merge_amount, "field 'txtMergeAmount'", CustomFontTextView.class);
    target.txtBtnRight = Utils.findRequiredViewAsType(source, R.id.txt_btn_right, "field 'txtBtnRight'", TextView.class);
    target.txtWaitPay = Utils.findRequiredViewAsType(source, R.id.txt_wait_pay, "field 'txtWaitPay'", CustomFontTextView.class);
    target.rlLoadFail = Utils.findRequiredViewAsType(source, R.id.rl_load_fail, "field 'rlLoadFail'", RelativeLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llSinglePay = Utils.findRequiredViewAsType(source, R.id.ll_single_pay, "field 'llSinglePay'", LinearLayout.class);
    target.txtMergePay = Utils.findRequiredViewAsType(source, R.id.txt_merge_pay, "field 'txtMergePay'", CustomFontTextView.class);
    // Checked against CustomFontTextView1, a different class from the other text views, so the
    // layout must use it for this id.
    target.tvInputMoneyBank = Utils.findRequiredViewAsType(source, R.id.tv_input_money_bank, "field 'tvInputMoneyBank'", CustomFontTextView1.class);
    target.llayoutInputMoneyBankParent = Utils.findRequiredViewAsType(source, R.id.llayout_input_money_bank_parent, "field 'llayoutInputMoneyBankParent'", LinearLayout.class);
    // tvRmbSymbol is bound last although it is declared before tvInputMoneyBank; the order of
    // independent lookups only changes which missing id is reported first.
    target.tvRmbSymbol = Utils.findRequiredViewAsType(source, R.id.tv_rmb_symbol, "field 'tvRmbSymbol'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartPayDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above catches any later call, while the local copy
    // still reaches the target.
    this.target = null;

    // Nulling every field lets the delegate be kept without holding onto the view hierarchy;
    // setInputMoneyBank called after this would throw NullPointerException.
    target.imgBtnLeft = null;
    target.txtTitleCenter = null;
    target.editCurrentAmount = null;
    target.txtCurrentCollectAmount = null;
    target.txtAllAmountToPay = null;
    target.txtCreateReceipt = null;
    target.txtMergeAmount = null;
    target.txtBtnRight = null;
    target.txtWaitPay = null;
    target.rlLoadFail = null;
    target.llContent = null;
    target.llSinglePay = null;
    target.txtMergePay = null;
    target.tvInputMoneyBank = null;
    target.llayoutInputMoneyBankParent = null;
    target.tvRmbSymbol = null;
  }
}
