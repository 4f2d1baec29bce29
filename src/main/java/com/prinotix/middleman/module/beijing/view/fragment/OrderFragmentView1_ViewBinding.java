/*
 * Attaches an OrderFragmentView1 to its inflated layout. It looks up the title, the ViewPager and
 * the four tab radio buttons by id in the given root and writes them into the view's fields, and
 * unbind nulls them again. The fields must be filled before OrderFragmentView1.initView runs,
 * because initView uses the pager.
 */
package com.prinotix.middleman.module.beijing.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontRadioButton;
import com.prinotix.base.ui.CustomFontTextView;

@SuppressWarnings("ALL")
public class OrderFragmentView1_ViewBinding implements Unbinder {
  private OrderFragmentView1 target;

  @UiThread
  public OrderFragmentView1_ViewBinding(OrderFragmentView1 target, View source) {
    this.target = target;

    // A missing id or a view of another class throws at once, with the quoted text naming the
    // field.
    target.txtTitleCenter = Utils.findRequiredViewAsType(source, R.id.txt_title_center, "field 'txtTitleCenter'", CustomFontTextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.radioGroupAllBtn = Utils.findRequiredViewAsType(source, R.id.radio_group_all_btn, "field 'radioGroupAllBtn'", CustomFontRadioButton.class);
    target.radioGroupOngoingBtn = Utils.findRequiredViewAsType(source, R.id.radio_group_ongoing_btn, "field 'radioGroupOngoingBtn'", CustomFontRadioButton.class);
    target.radioGroupCompletedBtn = Utils.findRequiredViewAsType(source, R.id.radio_group_completed_btn, "field 'radioGroupCompletedBtn'", CustomFontRadioButton.class);
    target.radioGroupCancellationBtn = Utils.findRequiredViewAsType(source, R.id.radio_group_cancellation_btn, "field 'radioGroupCancellationBtn'", CustomFontRadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragmentView1 target = this.target;
    // One unbind per binding: clearing target first turns a repeat call into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the view's getters return null, and its click and page handlers would fail on the
    // null fields.
    target.txtTitleCenter = null;
    target.viewPager = null;
    target.radioGroupAllBtn = null;
    target.radioGroupOngoingBtn = null;
    target.radioGroupCompletedBtn = null;
    target.radioGroupCancellationBtn = null;
  }
}
