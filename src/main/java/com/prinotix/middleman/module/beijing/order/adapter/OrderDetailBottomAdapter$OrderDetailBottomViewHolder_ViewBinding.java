/*
 * Binds the nested distribution list and the action button of one OrderDetailBottomAdapter row
 * into its holder when ButterKnife.bind runs in OrderDetailBottomViewHolder, and releases them on
 * unbind.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;

public class OrderDetailBottomAdapter$OrderDetailBottomViewHolder_ViewBinding implements Unbinder {
  private OrderDetailBottomAdapter.OrderDetailBottomViewHolder target;

  @UiThread
  public OrderDetailBottomAdapter$OrderDetailBottomViewHolder_ViewBinding(
      OrderDetailBottomAdapter.OrderDetailBottomViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view found is not of the given
    // type.
    target.listRecvDistribution = Utils.findRequiredViewAsType(source, R.id.list_recv_distribution, "field 'listRecvDistribution'", RecyclerView.class);
    target.txtBtnCheckAndRemove = Utils.findRequiredViewAsType(source, R.id.txt_btn_check_and_remove, "field 'txtBtnCheckAndRemove'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailBottomAdapter.OrderDetailBottomViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRecvDistribution = null;
    target.txtBtnCheckAndRemove = null;
  }
}
