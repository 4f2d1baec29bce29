/*
 * Connects a NoOrderViewHolder's listNews field to the list_news RecyclerView in the banner
 * layout, checking its id and type. unbind nulls that field and refuses a second call.
 */
package com.prinotix.middleman.module.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;

public class NoOrderAdapter$NoOrderViewHolder_ViewBinding implements Unbinder {
  private NoOrderAdapter.NoOrderViewHolder target;

  @UiThread
  public NoOrderAdapter$NoOrderViewHolder_ViewBinding(NoOrderAdapter.NoOrderViewHolder target,
      View source) {
    this.target = target;

    target.listNews = Utils.findRequiredViewAsType(source, R.id.list_news, "field 'listNews'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoOrderAdapter.NoOrderViewHolder target = this.target;
    // Clearing target first makes any later unbind fail rather than silently succeed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listNews = null;
  }
}
