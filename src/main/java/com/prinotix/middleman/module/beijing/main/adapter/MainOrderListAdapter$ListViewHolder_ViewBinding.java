/*
 * Looks up the six views of an order list row by id, assigns them to the fields of
 * MainOrderListAdapter.ListViewHolder, and nulls them all again on unbind. Each lookup fails at
 * construction if its id is missing from the inflated layout or the view is not of the expected
 * type, so the layout and the holder fields must stay in step. The binding keeps the holder only
 * until unbind, which may run once.
 */
package com.prinotix.middleman.module.beijing.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;

public class MainOrderListAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private MainOrderListAdapter.ListViewHolder target;

  @UiThread
  public MainOrderListAdapter$ListViewHolder_ViewBinding(MainOrderListAdapter.ListViewHolder target, View source) {
    this.target = target;

    // Five lookups expect CustomFontTextView1. The last expects a LinearLayout, the row area that
    // takes taps.
    target.txtOrderAddressInfo = Utils.findRequiredViewAsType(source, R.id.txt_order_address_info, "field 'txtOrderAddressInfo'", CustomFontTextView1.class);
    target.txtProtocolNo = Utils.findRequiredViewAsType(source, R.id.txt_protocol_no, "field 'txtProtocolNo'", CustomFontTextView1.class);
    target.txtFundStatus = Utils.findRequiredViewAsType(source, R.id.txt_fund_status, "field 'txtFundStatus'", CustomFontTextView1.class);
    target.txtOrderStatus = Utils.findRequiredViewAsType(source, R.id.txt_order_status, "field 'txtOrderStatus'", CustomFontTextView1.class);
    target.txtOrderStartDate = Utils.findRequiredViewAsType(source, R.id.txt_order_start_date, "field 'txtOrderStartDate'", CustomFontTextView1.class);
    target.layoutItemBtn = Utils.findRequiredViewAsType(source, R.id.layout_item_btn, "field 'layoutItemBtn'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MainOrderListAdapter.ListViewHolder target = this.target;
    // A null target means unbind already ran, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrderAddressInfo = null;
    target.txtProtocolNo = null;
    target.txtFundStatus = null;
    target.txtOrderStatus = null;
    target.txtOrderStartDate = null;
    target.layoutItemBtn = null;
  }
}
