/*
 * Finds the list_spec_order_more_action RecyclerView in a given popup view and stores it in the
 * adapter's listSpecOrderMoreAction field. unbind nulls that field and throws if it is called a
 * second time.
 */
package com.prinotix.middleman.module.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;

public class OrderItemAdapter_ViewBinding implements Unbinder {
  private OrderItemAdapter target;

  @UiThread
  public OrderItemAdapter_ViewBinding(OrderItemAdapter target, View source) {
    this.target = target;

    // Each bind to a new popup view creates a new binding and overwrites the field with that
    // popup's list.
    target.listSpecOrderMoreAction = Utils.findRequiredViewAsType(source, R.id.list_spec_order_more_action, "field 'listSpecOrderMoreAction'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderItemAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listSpecOrderMoreAction = null;
  }
}
