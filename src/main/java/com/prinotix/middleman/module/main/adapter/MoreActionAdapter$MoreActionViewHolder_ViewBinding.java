/*
 * Binds each row of the more-action list: the action name text, a divider view and the clickable
 * row container are found by id in the item view and written into MoreActionViewHolder, and unbind
 * sets them to null.
 */
package com.prinotix.middleman.module.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;

@SuppressWarnings("ALL")
public class MoreActionAdapter$MoreActionViewHolder_ViewBinding implements Unbinder {
  private MoreActionAdapter.MoreActionViewHolder target;

  @UiThread
  public MoreActionAdapter$MoreActionViewHolder_ViewBinding(MoreActionAdapter.MoreActionViewHolder target, View source) {
    this.target = target;

    target.txtActionName = Utils.findRequiredViewAsType(source, R.id.txt_action_name, "field 'txtActionName'", CustomFontTextView.class);
    // The divider is looked up without a type cast because the holder stores it as a plain View.
    target.viewDivide = Utils.findRequiredView(source, R.id.view_divide, "field 'viewDivide'");
    target.llMoreActionItem = Utils.findRequiredViewAsType(source, R.id.ll_more_action_item, "field 'llMoreActionItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreActionAdapter.MoreActionViewHolder target = this.target;
    // Calling unbind a second time throws, since target is nulled before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtActionName = null;
    target.viewDivide = null;
    target.llMoreActionItem = null;
  }
}
