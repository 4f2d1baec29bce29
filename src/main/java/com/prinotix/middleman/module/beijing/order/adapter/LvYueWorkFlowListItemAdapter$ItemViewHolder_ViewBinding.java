/*
 * Fills the content, time and mark views of one LvYueWorkFlowListItemAdapter event row into its
 * holder when ButterKnife.bind runs in ItemViewHolder. On unbind it sets them back to null, so the
 * holder stops referencing them.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;

public class LvYueWorkFlowListItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private LvYueWorkFlowListItemAdapter.ItemViewHolder target;

  @UiThread
  public LvYueWorkFlowListItemAdapter$ItemViewHolder_ViewBinding(LvYueWorkFlowListItemAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws if its id is missing from the row layout or the view found is of
    // another class.
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", CustomFontTextView1.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", CustomFontTextView1.class);
    target.imgMark = Utils.findRequiredViewAsType(source, R.id.img_mark, "field 'imgMark'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LvYueWorkFlowListItemAdapter.ItemViewHolder target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtContent = null;
    target.txtTime = null;
    target.imgMark = null;
  }
}
