/*
 * Fills and clears the four view fields of ChangeGesturesPwdDelegate. The constructor resolves
 * each id under the source view and casts the result to the field's type. unbind nulls the same
 * fields, so the binding must be created after the layout is inflated and released before the
 * delegate is reused or dropped.
 */
package com.prinotix.middleman.module.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.view.gesture.NLockView;

public class ChangeGesturesPwdDelegate_ViewBinding implements Unbinder {
  private ChangeGesturesPwdDelegate target;

  @UiThread
  public ChangeGesturesPwdDelegate_ViewBinding(ChangeGesturesPwdDelegate target, View source) {
    this.target = target;

    target.imgBtnLeft = Utils.findRequiredViewAsType(source, R.id.img_btn_left, "field 'imgBtnLeft'", ImageView.class);
    target.txtTitleCenter = Utils.findRequiredViewAsType(source, R.id.txt_title_center, "field 'txtTitleCenter'", TextView.class);
    target.txtGesturesHint = Utils.findRequiredViewAsType(source, R.id.txt_gestures_hint, "field 'txtGesturesHint'", CustomFontTextView.class);
    // A missing nlock_view id, or a view there that is not an NLockView, fails here with an
    // exception naming mNlockView rather than leaving the field null.
    target.mNlockView = Utils.findRequiredViewAsType(source, R.id.nlock_view, "field 'mNlockView'", NLockView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeGesturesPwdDelegate target = this.target;
    // target doubles as the "still bound" flag: it is non-null from construction until the first
    // unbind, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBtnLeft = null;
    target.txtTitleCenter = null;
    target.txtGesturesHint = null;
    target.mNlockView = null;
  }
}
