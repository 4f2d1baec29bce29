/*
 * Binds the eleven public view fields of a MergePayDelegate to views found under a root view.
 * unbind later releases them, first dropping its own reference so that only one unbind can
 * succeed, then nulling each of the eleven fields.
 */
package com.prinotix.middleman.module.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;

public class MergePayDelegate_ViewBinding implements Unbinder {
  /**
   * Holds the delegate between construction and unbind; null means the fields have already been
   * cleared.
   */
  private MergePayDelegate target;

  /**
   * source must contain all eleven ids with views of the listed classes, because each lookup below
   * is required and throws otherwise.
   */
  @UiThread
  public MergePayDelegate_ViewBinding(MergePayDelegate target, View source) {
    this.target = target;

    target.imgBtnLeft = Utils.findRequiredViewAsType(source, R.id.img_btn_left, "field 'imgBtnLeft'", ImageView.class);
    target.txtTitleCenter = Utils.findRequiredViewAsType(source, R.id.txt_title_center, "field 'txtTitleCenter'", CustomFontTextView.class);
    target.txtBtnRight = Utils.findRequiredViewAsType(source, R.id.txt_btn_right, "field 'txtBtnRight'", TextView.class);
    target.imgBtnRight = Utils.findRequiredViewAsType(source, R.id.img_btn_right, "field 'imgBtnRight'", ImageView.class);
    target.llAllSelect = Utils.findRequiredViewAsType(source, R.id.ll_all_select, "field 'llAllSelect'", LinearLayout.class);
    target.txtMergePay = Utils.findRequiredViewAsType(source, R.id.txt_merge_pay, "field 'txtMergePay'", CustomFontTextView.class);
    target.txtPayAllAmount = Utils.findRequiredViewAsType(source, R.id.txt_pay_all_amount, "field 'txtPayAllAmount'", CustomFontTextView.class);
    // listMoney must resolve to a RecyclerView; a different widget class under this id fails the
    // type check here rather than later when the list is used.
    target.listMoney = Utils.findRequiredViewAsType(source, R.id.list_money, "field 'listMoney'", RecyclerView.class);
    target.imgAllSelect = Utils.findRequiredViewAsType(source, R.id.img_all_select, "field 'imgAllSelect'", ImageView.class);
    target.rlLoadFail = Utils.findRequiredViewAsType(source, R.id.rl_load_fail, "field 'rlLoadFail'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MergePayDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second call sees null above and throws.
    this.target = null;

    target.imgBtnLeft = null;
    target.txtTitleCenter = null;
    target.txtBtnRight = null;
    target.imgBtnRight = null;
    target.llAllSelect = null;
    target.txtMergePay = null;
    target.txtPayAllAmount = null;
    target.listMoney = null;
    target.imgAllSelect = null;
    target.rlLoadFail = null;
    target.rlContent = null;
  }
}
