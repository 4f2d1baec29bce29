/*
 * Binds the nine views of the order detail head row into their holder fields and releases them
 * again. The constructor resolves each id against the inflated head view, typing most of them as
 * CustomFontTextView and the two containers as RelativeLayout. unbind nulls every field after
 * taking target out. The head adapter's bind code reads these fields, so they are only usable
 * after ButterKnife.bind has run this constructor.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;

public class OrderDetailHeadAdapter$OrderDetailHeadViewHolder_ViewBinding implements Unbinder {
  private OrderDetailHeadAdapter.OrderDetailHeadViewHolder target;

  @UiThread
  public OrderDetailHeadAdapter$OrderDetailHeadViewHolder_ViewBinding(OrderDetailHeadAdapter.OrderDetailHeadViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class, and the quoted
    // field name appears in that message. The ids and types here must match item_order_detail_head
    // and the holder's declarations.
    target.txtOrderDetailAddress = Utils.findRequiredViewAsType(source, R.id.txt_order_detail_address, "field 'txtOrderDetailAddress'", CustomFontTextView.class);
    target.txtOrderDetailNo = Utils.findRequiredViewAsType(source, R.id.txt_order_detail_no, "field 'txtOrderDetailNo'", CustomFontTextView.class);
    target.txtOrderDetailStatus = Utils.findRequiredViewAsType(source, R.id.txt_order_detail_status, "field 'txtOrderDetailStatus'", CustomFontTextView.class);
    target.txtOrderDetailTime = Utils.findRequiredViewAsType(source, R.id.txt_order_detail_time, "field 'txtOrderDetailTime'", CustomFontTextView.class);
    target.txtBtnOrderDetail = Utils.findRequiredViewAsType(source, R.id.txt_btn_order_detail, "field 'txtBtnOrderDetail'", CustomFontTextView.class);
    target.imgRightBtnIndex = Utils.findRequiredViewAsType(source, R.id.img_right_btn_index, "field 'imgRightBtnIndex'", ImageView.class);
    target.txtAssetsDetailInfo = Utils.findRequiredViewAsType(source, R.id.txt_assets_detail_info, "field 'txtAssetsDetailInfo'", CustomFontTextView.class);
    target.rlBtnAssetsDetail = Utils.findRequiredViewAsType(source, R.id.rl_btn_assets_detail, "field 'rlBtnAssetsDetail'", RelativeLayout.class);
    target.rlAssetsDetail = Utils.findRequiredViewAsType(source, R.id.rl_assets_detail, "field 'rlAssetsDetail'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailHeadAdapter.OrderDetailHeadViewHolder target = this.target;
    // Because target is nulled right after this check, a binding can be released only once; a
    // second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder no longer references the row's views, and any later bind
    // through this holder would fail on a null field.
    target.txtOrderDetailAddress = null;
    target.txtOrderDetailNo = null;
    target.txtOrderDetailStatus = null;
    target.txtOrderDetailTime = null;
    target.txtBtnOrderDetail = null;
    target.imgRightBtnIndex = null;
    target.txtAssetsDetailInfo = null;
    target.rlBtnAssetsDetail = null;
    target.rlAssetsDetail = null;
  }
}
