/*
 * Binds the single button field of MainFundQueryAdapter.ViewHolder to its view by id, and clears
 * it again on unbind. The constructor runs on the UI thread with the inflated item view. unbind
 * may be called only once, because a second call finds target null and throws.
 */
package com.prinotix.middleman.module.beijing.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;

public class MainFundQueryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainFundQueryAdapter.ViewHolder target;

  @UiThread
  public MainFundQueryAdapter$ViewHolder_ViewBinding(MainFundQueryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.relayoutFundBtn = Utils.findRequiredViewAsType(source, R.id.relayout_fund_btn, "field 'relayoutFundBtn'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MainFundQueryAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of clearing
    // the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relayoutFundBtn = null;
  }
}
