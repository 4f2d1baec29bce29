/*
 * Binds the nested RecyclerView of a LvYueWorkFlowHeaderViewHolder from its item view, and
 * releases it on unbind.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;

public class LvYueWorkFlowHeaderAdapter$LvYueWorkFlowHeaderViewHolder_ViewBinding implements Unbinder {
  private LvYueWorkFlowHeaderAdapter.LvYueWorkFlowHeaderViewHolder holder;

  @UiThread
  public LvYueWorkFlowHeaderAdapter$LvYueWorkFlowHeaderViewHolder_ViewBinding(
      LvYueWorkFlowHeaderAdapter.LvYueWorkFlowHeaderViewHolder holder, View source) {
    this.holder = holder;

    // The view with this id must be a RecyclerView; otherwise an IllegalStateException names the
    // field.
    holder.canContentView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'canContentView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LvYueWorkFlowHeaderAdapter.LvYueWorkFlowHeaderViewHolder holder = this.holder;
    // Reached on any unbind after the first, because the holder reference is set to null below.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.canContentView = null;
  }
}
