/*
 * Attaches the detail row holder's two text views and its bottom divider to the inflated row, then
 * on unbind drops all three references after nulling its own target, so a repeat call fails.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;

public class ThawExamineThawDetailsAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private ThawExamineThawDetailsAdapter.ListViewHolder target;

  @UiThread
  public ThawExamineThawDetailsAdapter$ListViewHolder_ViewBinding(ThawExamineThawDetailsAdapter.ListViewHolder target, View source) {
    this.target = target;

    target.txtLeftValue = Utils.findRequiredViewAsType(source, R.id.txt_left_value, "field 'txtLeftValue'", CustomFontTextView1.class);
    target.txtRightValue = Utils.findRequiredViewAsType(source, R.id.txt_right_value, "field 'txtRightValue'", CustomFontTextView1.class);
    // The divider is bound as a plain View with no cast because only its visibility is changed; a
    // missing id still throws.
    target.viewBottomLayout = Utils.findRequiredView(source, R.id.view_bottom_layout, "field 'viewBottomLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local first so the holder's fields can still be reset after
    // this.target is nulled.
    ThawExamineThawDetailsAdapter.ListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeftValue = null;
    target.txtRightValue = null;
    target.viewBottomLayout = null;
  }
}
