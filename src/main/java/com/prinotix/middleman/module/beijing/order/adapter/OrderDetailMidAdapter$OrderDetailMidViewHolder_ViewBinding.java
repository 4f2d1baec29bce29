/*
 * Binds the three nested lists of the order detail middle row (buyers, sellers and payers) into
 * their holder fields, and nulls them on unbind. Each lookup throws if the id is missing from the
 * layout or the view is not a RecyclerView. A second unbind throws because target has already been
 * cleared.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;

public class OrderDetailMidAdapter$OrderDetailMidViewHolder_ViewBinding implements Unbinder {
  private OrderDetailMidAdapter.OrderDetailMidViewHolder target;

  @UiThread
  public OrderDetailMidAdapter$OrderDetailMidViewHolder_ViewBinding(OrderDetailMidAdapter.OrderDetailMidViewHolder target, View source) {
    this.target = target;

    // The middle adapter sets a new layout manager and adapter on each of these three lists every
    // time the row binds.
    target.listBuyer = Utils.findRequiredViewAsType(source, R.id.list_buyer, "field 'listBuyer'", RecyclerView.class);
    target.listSeller = Utils.findRequiredViewAsType(source, R.id.list_seller, "field 'listSeller'", RecyclerView.class);
    target.listPayment = Utils.findRequiredViewAsType(source, R.id.list_payment, "field 'listPayment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailMidAdapter.OrderDetailMidViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listBuyer = null;
    target.listSeller = null;
    target.listPayment = null;
  }
}
