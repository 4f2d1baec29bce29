/*
 * Connects the year label and the nested list of one LvYueWorkFlowListAdapter row to its holder's
 * fields when ButterKnife.bind runs in ItemViewHolder, and nulls them on unbind.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;

public class LvYueWorkFlowListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private LvYueWorkFlowListAdapter.ItemViewHolder target;

  @UiThread
  public LvYueWorkFlowListAdapter$ItemViewHolder_ViewBinding(LvYueWorkFlowListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if the layout lacks the id or holds a view of another class there.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.txtYear = Utils.findRequiredViewAsType(source, R.id.txt_year, "field 'txtYear'", CustomFontTextView1.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LvYueWorkFlowListAdapter.ItemViewHolder target = this.target;
    // unbind may run once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.txtYear = null;
  }
}
