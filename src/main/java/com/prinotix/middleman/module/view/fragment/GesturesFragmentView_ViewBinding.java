/*
 * Binds a GesturesFragmentView's three text views and its lock view to views found by id in a
 * source view, and nulls all four in unbind. The lock view and the texts can be used only between
 * this constructor and unbind.
 */
package com.prinotix.middleman.module.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.view.gesture.NLockView;

public class GesturesFragmentView_ViewBinding implements Unbinder {
  private GesturesFragmentView target;

  @UiThread
  public GesturesFragmentView_ViewBinding(GesturesFragmentView target, View source) {
    this.target = target;

    // Each typed lookup throws, naming the field, when the id is missing or the view is of another
    // class.
    target.txtTitleCenter = Utils.findRequiredViewAsType(source, R.id.txt_title_center, "field 'txtTitleCenter'", CustomFontTextView.class);
    target.txtGesturesPhone = Utils.findRequiredViewAsType(source, R.id.txt_gestures_phone, "field 'txtGesturesPhone'", CustomFontTextView.class);
    target.txtGesturesHint = Utils.findRequiredViewAsType(source, R.id.txt_gestures_hint, "field 'txtGesturesHint'", CustomFontTextView.class);
    target.nlockView = Utils.findRequiredViewAsType(source, R.id.nlock_view, "field 'nlockView'", NLockView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GesturesFragmentView target = this.target;
    // A repeat unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all four fields drops the view's references to the widgets.
    target.txtTitleCenter = null;
    target.txtGesturesPhone = null;
    target.txtGesturesHint = null;
    target.nlockView = null;
  }
}
