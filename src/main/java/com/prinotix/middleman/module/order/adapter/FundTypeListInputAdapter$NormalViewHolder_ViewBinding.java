/*
 * Binds the views of a fund row holder. The constructor finds the amount field, the condition
 * label, the label's clickable parent, the row title and the delete button by id inside source,
 * and stores each in the holder's fields. unbind later sets all five back to null. Each lookup
 * throws if its id is missing or the view is of another class, so the row layout must contain
 * every id.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.ClearEditText;
import com.prinotix.base.ui.CustomFontTextView1;

public class FundTypeListInputAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private FundTypeListInputAdapter.NormalViewHolder target;

  @UiThread
  public FundTypeListInputAdapter$NormalViewHolder_ViewBinding(FundTypeListInputAdapter.NormalViewHolder target, View source) {
    this.target = target;

    target.edittvFundNum = Utils.findRequiredViewAsType(source, R.id.edittv_fund_num, "field 'edittvFundNum'", ClearEditText.class);
    target.llHuazhuangtiaojian = Utils.findRequiredViewAsType(source, R.id.ll_huazhuangtiaojian, "field 'llHuazhuangtiaojian'", CustomFontTextView1.class);
    target.llHuazhuangtiaojianParent = Utils.findRequiredViewAsType(source, R.id.ll_huazhuangtiaojian_parent, "field 'llHuazhuangtiaojianParent'", LinearLayout.class);
    target.tvFundTypeName = Utils.findRequiredViewAsType(source, R.id.tv_fund_type_name, "field 'tvFundTypeName'", CustomFontTextView1.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", CustomFontTextView1.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundTypeListInputAdapter.NormalViewHolder target = this.target;
    // unbind may run only once; a second call finds target already null and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edittvFundNum = null;
    target.llHuazhuangtiaojian = null;
    target.llHuazhuangtiaojianParent = null;
    target.tvFundTypeName = null;
    target.tvDelete = null;
  }
}
