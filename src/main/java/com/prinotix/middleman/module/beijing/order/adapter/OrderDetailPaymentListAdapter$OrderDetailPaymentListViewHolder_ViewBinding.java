/*
 * Binds a payer row's name text and real-name marker image into the holder, and nulls both fields
 * on unbind. A lookup throws when the id is missing or the view has the wrong type. unbind throws
 * on its second call because target is cleared first.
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

public class OrderDetailPaymentListAdapter$OrderDetailPaymentListViewHolder_ViewBinding implements Unbinder {
  private OrderDetailPaymentListAdapter.OrderDetailPaymentListViewHolder target;

  @UiThread
  public OrderDetailPaymentListAdapter$OrderDetailPaymentListViewHolder_ViewBinding(OrderDetailPaymentListAdapter.OrderDetailPaymentListViewHolder target, View source) {
    this.target = target;

    target.txtPaymentName = Utils.findRequiredViewAsType(source, R.id.txt_payment_name, "field 'txtPaymentName'", CustomFontTextView.class);
    // The payment adapter switches this image's drawable according to the payer's real-name
    // status.
    target.imgPaymentAuth = Utils.findRequiredViewAsType(source, R.id.img_payment_auth, "field 'imgPaymentAuth'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailPaymentListAdapter.OrderDetailPaymentListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPaymentName = null;
    target.imgPaymentAuth = null;
  }
}
