/*
 * Looks up the seven views of an order row in its item layout: the more-actions and lock icons,
 * the address, number label and number texts, the nested order list and the row container. Each
 * view is found by id and checked against its expected type, so a missing or wrong view fails as
 * soon as the row is bound. unbind nulls all seven fields and clears the target, and a second call
 * throws.
 */
package com.prinotix.middleman.module.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;

public class OrderItemAdapter$OrderItemViewHolder_ViewBinding implements Unbinder {
  private OrderItemAdapter.OrderItemViewHolder target;

  @UiThread
  public OrderItemAdapter$OrderItemViewHolder_ViewBinding(
      OrderItemAdapter.OrderItemViewHolder target, View source) {
    this.target = target;

    // The order of these lookups does not matter, because each one depends only on source.
    target.imgMoreAction = Utils.findRequiredViewAsType(source, R.id.img_more_action, "field 'imgMoreAction'", ImageView.class);
    target.txtOrderAddress = Utils.findRequiredViewAsType(source, R.id.txt_order_address, "field 'txtOrderAddress'", CustomFontTextView.class);
    target.txtOrderNumberLabel = Utils.findRequiredViewAsType(source, R.id.txt_order_number_label, "field 'txtOrderNumberLabel'", CustomFontTextView.class);
    target.txtOrderNumber = Utils.findRequiredViewAsType(source, R.id.txt_order_number, "field 'txtOrderNumber'", CustomFontTextView.class);
    target.listOrder = Utils.findRequiredViewAsType(source, R.id.list_order, "field 'listOrder'", RecyclerView.class);
    target.llOrderItem = Utils.findRequiredViewAsType(source, R.id.ll_order_item, "field 'llOrderItem'", LinearLayout.class);
    target.imgLockAction = Utils.findRequiredViewAsType(source, R.id.img_lock_action, "field 'imgLockAction'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderItemAdapter.OrderItemViewHolder target = this.target;
    // Throwing here signals a double unbind instead of hiding it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMoreAction = null;
    target.txtOrderAddress = null;
    target.txtOrderNumberLabel = null;
    target.txtOrderNumber = null;
    target.listOrder = null;
    target.llOrderItem = null;
    target.imgLockAction = null;
  }
}
