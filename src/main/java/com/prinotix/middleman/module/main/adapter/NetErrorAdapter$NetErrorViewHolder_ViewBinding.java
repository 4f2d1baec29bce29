/*
 * Connects a NetErrorViewHolder's rlLoadFail field to the rl_load_fail RelativeLayout inside its
 * item view, and releases it again on unbind. The lookup checks both the id and the view type, so
 * a wrong layout fails while the view is being bound.
 */
package com.prinotix.middleman.module.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;

public class NetErrorAdapter$NetErrorViewHolder_ViewBinding implements Unbinder {
  private NetErrorAdapter.NetErrorViewHolder target;

  @UiThread
  public NetErrorAdapter$NetErrorViewHolder_ViewBinding(NetErrorAdapter.NetErrorViewHolder target,
      View source) {
    this.target = target;

    target.rlLoadFail = Utils.findRequiredViewAsType(source, R.id.rl_load_fail, "field 'rlLoadFail'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetErrorAdapter.NetErrorViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoadFail = null;
  }
}
