/*
 * Wires the four views of a buyer/seller row holder from an inflated row view, and clears them
 * again. The constructor looks up each id in the source view and casts it to the field's declared
 * type, and unbind nulls the same four fields.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;

public class OrderDetailBuyerOrSellerListAdapter$OrderDetailBuyerListViewHolder_ViewBinding implements Unbinder {
  private OrderDetailBuyerOrSellerListAdapter.OrderDetailBuyerListViewHolder target;

  @UiThread
  public OrderDetailBuyerOrSellerListAdapter$OrderDetailBuyerListViewHolder_ViewBinding(OrderDetailBuyerOrSellerListAdapter.OrderDetailBuyerListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the row layout lacks this id or
    // the view is of another class, so the layout ids and the holder's field types must stay in
    // step.
    target.imgBuyerPhone = Utils.findRequiredViewAsType(source, R.id.img_buyer_phone, "field 'imgBuyerPhone'", ImageView.class);
    target.txtBuyerName = Utils.findRequiredViewAsType(source, R.id.txt_buyer_name, "field 'txtBuyerName'", CustomFontTextView.class);
    target.txtBuyerAgent = Utils.findRequiredViewAsType(source, R.id.txt_buyer_agent, "field 'txtBuyerAgent'", CustomFontTextView.class);
    target.txtRoleName = Utils.findRequiredViewAsType(source, R.id.txt_role_name, "field 'txtRoleName'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailBuyerOrSellerListAdapter.OrderDetailBuyerListViewHolder target = this.target;
    // Target is taken out and nulled before the fields are cleared, so a second call to unbind
    // finds it null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBuyerPhone = null;
    target.txtBuyerName = null;
    target.txtBuyerAgent = null;
    target.txtRoleName = null;
  }
}
