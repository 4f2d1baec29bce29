/*
 * Connects the four views of one header step row to the fields of
 * LvYueWorkFlowHeaderItemAdapter.ItemViewHolder and clears them again. ButterKnife.bind(this,
 * itemView) in that holder's constructor reaches this class, whose constructor fills the fields,
 * and unbind may then run only once.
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

public class LvYueWorkFlowHeaderItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private LvYueWorkFlowHeaderItemAdapter.ItemViewHolder target;

  @UiThread
  public LvYueWorkFlowHeaderItemAdapter$ItemViewHolder_ViewBinding(LvYueWorkFlowHeaderItemAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the inflated row layout lacks the id, and a typed lookup also throws
    // if the view is not of the given class, so the layout must hold all four ids.
    target.imgInformationView = Utils.findRequiredViewAsType(source, R.id.img_information_view, "field 'imgInformationView'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", CustomFontTextView1.class);
    target.viewLineLeft = Utils.findRequiredView(source, R.id.view_line_left, "field 'viewLineLeft'");
    target.viewLineRight = Utils.findRequiredView(source, R.id.view_line_right, "field 'viewLineRight'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LvYueWorkFlowHeaderItemAdapter.ItemViewHolder target = this.target;
    // A second call finds target already null and throws; the reference is dropped before the
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgInformationView = null;
    target.txtName = null;
    target.viewLineLeft = null;
    target.viewLineRight = null;
  }
}
