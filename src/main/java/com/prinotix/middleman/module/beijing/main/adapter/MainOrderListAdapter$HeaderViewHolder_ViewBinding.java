/*
 * Binds the header row's layout field of MainOrderListAdapter.HeaderViewHolder by id, and requires
 * that view to exist as a RelativeLayout. unbind drops the holder reference before nulling the
 * field. A repeated unbind therefore throws IllegalStateException rather than clearing the field
 * twice.
 */
package com.prinotix.middleman.module.beijing.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;

public class MainOrderListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private MainOrderListAdapter.HeaderViewHolder target;

  @UiThread
  public MainOrderListAdapter$HeaderViewHolder_ViewBinding(MainOrderListAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.relayoutItem = Utils.findRequiredViewAsType(source, R.id.relayout_item, "field 'relayoutItem'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MainOrderListAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relayoutItem = null;
  }
}
