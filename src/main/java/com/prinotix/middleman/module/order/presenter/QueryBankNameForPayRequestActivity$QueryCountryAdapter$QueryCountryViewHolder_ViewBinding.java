/*
 * Butter Knife view binding for the bank list's row holder. The constructor finds the name text
 * view and the row layout inside the inflated item view and stores them in the holder, and unbind
 * clears those fields. unbind works only once: a second call throws IllegalStateException because
 * target is already null.
 */
package com.prinotix.middleman.module.order.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;

public class QueryBankNameForPayRequestActivity$QueryCountryAdapter$QueryCountryViewHolder_ViewBinding implements Unbinder {
  private QueryBankNameForPayRequestActivity.QueryCountryAdapter.QueryCountryViewHolder target;

  @UiThread
  public QueryBankNameForPayRequestActivity$QueryCountryAdapter$QueryCountryViewHolder_ViewBinding(QueryBankNameForPayRequestActivity.QueryCountryAdapter.QueryCountryViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view is of another type.
    target.txtCountryName = Utils.findRequiredViewAsType(source, R.id.txt_country_name, "field 'txtCountryName'", CustomFontTextView.class);
    target.llCountry = Utils.findRequiredViewAsType(source, R.id.ll_country, "field 'llCountry'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryBankNameForPayRequestActivity.QueryCountryAdapter.QueryCountryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCountryName = null;
    target.llCountry = null;
  }
}
