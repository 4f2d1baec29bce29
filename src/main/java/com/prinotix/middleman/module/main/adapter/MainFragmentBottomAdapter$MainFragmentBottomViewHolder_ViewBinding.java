/*
 * Fills the three clickable rows of the bottom footer holder (the system action, common problems
 * and online service rows) from the item view passed in, and clears them on unbind.
 * MainFragmentBottomViewHolder starts this binding through ButterKnife.bind in its constructor.
 */
package com.prinotix.middleman.module.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;

@SuppressWarnings("ALL")
public class MainFragmentBottomAdapter$MainFragmentBottomViewHolder_ViewBinding implements Unbinder {
  private MainFragmentBottomAdapter.MainFragmentBottomViewHolder target;

  @UiThread
  public MainFragmentBottomAdapter$MainFragmentBottomViewHolder_ViewBinding(MainFragmentBottomAdapter.MainFragmentBottomViewHolder target, View source) {
    this.target = target;

    // Each row must exist in source as a RelativeLayout; otherwise the lookup throws, naming the
    // field.
    target.rlSysAction = Utils.findRequiredViewAsType(source, R.id.rl_sys_action, "field 'rlSysAction'", RelativeLayout.class);
    target.rlCommonProblems = Utils.findRequiredViewAsType(source, R.id.rl_common_problems, "field 'rlCommonProblems'", RelativeLayout.class);
    target.rlServiceOnline = Utils.findRequiredViewAsType(source, R.id.rl_service_online, "field 'rlServiceOnline'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragmentBottomAdapter.MainFragmentBottomViewHolder target = this.target;
    // A repeat unbind throws, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSysAction = null;
    target.rlCommonProblems = null;
    target.rlServiceOnline = null;
  }
}
