/*
 * Wires the header holder's title text view to the inflated header row and later clears that
 * reference, so the holder stops pointing at the view.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;

public class ThawExamineThawDetailsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ThawExamineThawDetailsAdapter.HeaderViewHolder target;

  @UiThread
  public ThawExamineThawDetailsAdapter$HeaderViewHolder_ViewBinding(ThawExamineThawDetailsAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.txtItemHeader = Utils.findRequiredViewAsType(source, R.id.txt_item_header, "field 'txtItemHeader'", CustomFontTextView1.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThawExamineThawDetailsAdapter.HeaderViewHolder target = this.target;
    // The reference is nulled before the field is reset, so a second call finds target already
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtItemHeader = null;
  }
}
