/*
 * Fills the seven view fields of QueryBankNameForPayRequestDelegate from a root view and clears
 * them on unbind, in ButterKnife's generated form. The constructor resolves ids in the same order
 * as the fields are declared. unbind releases them in that order and drops the target, so an
 * instance is good for one cycle.
 */
package com.prinotix.middleman.module.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.ClearEditText;
import com.prinotix.base.ui.CustomFontTextView;

public class QueryBankNameForPayRequestDelegate_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are gone.
   */
  private QueryBankNameForPayRequestDelegate target;

  @UiThread
  public QueryBankNameForPayRequestDelegate_ViewBinding(
      QueryBankNameForPayRequestDelegate target, View source) {
    this.target = target;

    target.txtTitleCenter = Utils.findRequiredViewAsType(source, R.id.txt_title_center, "field 'txtTitleCenter'", CustomFontTextView.class);
    target.imgBtnLeft = Utils.findRequiredViewAsType(source, R.id.img_btn_left, "field 'imgBtnLeft'", ImageView.class);
    target.rlLoadFail = Utils.findRequiredViewAsType(source, R.id.rl_load_fail, "field 'rlLoadFail'", RelativeLayout.class);
    target.editCountrySearch = Utils.findRequiredViewAsType(source, R.id.edit_country_search, "field 'editCountrySearch'", ClearEditText.class);
    target.tvSendcardCityCancelSearch = Utils.findRequiredViewAsType(source, R.id.tv_sendcard_city_cancel_search, "field 'tvSendcardCityCancelSearch'", CustomFontTextView.class);
    // Resolved as RecyclerView, so the layout must declare that class for this id; no adapter or
    // layout manager is set here.
    target.listCountrySearched = Utils.findRequiredViewAsType(source, R.id.list_country_searched, "field 'listCountrySearched'", RecyclerView.class);
    target.txtStartHint = Utils.findRequiredViewAsType(source, R.id.txt_start_hint, "field 'txtStartHint'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryBankNameForPayRequestDelegate target = this.target;
    // Guards against unbinding twice; the local copy keeps the target reachable for the nulling
    // below after the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitleCenter = null;
    target.imgBtnLeft = null;
    target.rlLoadFail = null;
    target.editCountrySearch = null;
    target.tvSendcardCityCancelSearch = null;
    target.listCountrySearched = null;
    target.txtStartHint = null;
  }
}
