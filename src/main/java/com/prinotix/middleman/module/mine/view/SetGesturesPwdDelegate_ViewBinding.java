/*
 * Binds and unbinds the seven view fields of SetGesturesPwdDelegate. The constructor stores target
 * first, then resolves each id under source and checks it against the field's class. unbind reads
 * target, clears the stored reference and nulls every field, in the same order they were bound.
 * Creating the binding requires an inflated layout holding all seven ids, and unbind may run only
 * once per binding.
 */
package com.prinotix.middleman.module.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.view.gesture.NLockSmallView;
import com.prinotix.base.ui.view.gesture.NLockView;

public class SetGesturesPwdDelegate_ViewBinding implements Unbinder {
  private SetGesturesPwdDelegate target;

  @UiThread
  public SetGesturesPwdDelegate_ViewBinding(SetGesturesPwdDelegate target, View source) {
    this.target = target;

    // Every lookup here is required: one absent id or wrong view class throws during construction,
    // and fields not yet assigned in this constructor stay unset.
    target.imgBtnLeft = Utils.findRequiredViewAsType(source, R.id.img_btn_left, "field 'imgBtnLeft'", ImageView.class);
    target.txtTitleCenter = Utils.findRequiredViewAsType(source, R.id.txt_title_center, "field 'txtTitleCenter'", TextView.class);
    target.txtBtnRight = Utils.findRequiredViewAsType(source, R.id.txt_btn_right, "field 'txtBtnRight'", TextView.class);
    target.mNlockSmallView = Utils.findRequiredViewAsType(source, R.id.nlock_small_view, "field 'mNlockSmallView'", NLockSmallView.class);
    target.txtGesturesHint = Utils.findRequiredViewAsType(source, R.id.txt_gestures_hint, "field 'txtGesturesHint'", CustomFontTextView.class);
    target.mNlockView = Utils.findRequiredViewAsType(source, R.id.nlock_view, "field 'mNlockView'", NLockView.class);
    target.rlayoutResetGestures = Utils.findRequiredViewAsType(source, R.id.rlayout_reset_gestures, "field 'rlayoutResetGestures'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetGesturesPwdDelegate target = this.target;
    // Calling unbind twice throws IllegalStateException, because the first call left this.target
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields bound in the constructor are nulled here; a field added to one list must be
    // added to the other too.
    target.imgBtnLeft = null;
    target.txtTitleCenter = null;
    target.txtBtnRight = null;
    target.mNlockSmallView = null;
    target.txtGesturesHint = null;
    target.mNlockView = null;
    target.rlayoutResetGestures = null;
  }
}
