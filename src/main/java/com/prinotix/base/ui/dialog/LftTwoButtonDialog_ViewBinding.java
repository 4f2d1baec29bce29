/*
 * Binds the title, description, both buttons, the password field and a position view of a
 * LftTwoButtonDialog to its fields by resource id, and clears them on unbind.
 */
package com.prinotix.base.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.base.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.view.PassGuardClearEdit;

public class LftTwoButtonDialog_ViewBinding implements Unbinder {
  private LftTwoButtonDialog target;

  @UiThread
  public LftTwoButtonDialog_ViewBinding(LftTwoButtonDialog target) {
    // The one-argument form searches the dialog window's decor view, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LftTwoButtonDialog_ViewBinding(LftTwoButtonDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustomFontTextView.class);
    target.contentDescribe = Utils.findRequiredViewAsType(source, R.id.content_describe, "field 'contentDescribe'", CustomFontTextView.class);
    target.leftButton = Utils.findRequiredViewAsType(source, R.id.left_button, "field 'leftButton'", CustomFontTextView.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", CustomFontTextView.class);
    // Each lookup throws if an id is missing or the view has the wrong type, naming the field in
    // the message.
    target.passguard = Utils.findRequiredViewAsType(source, R.id.passguard, "field 'passguard'", PassGuardClearEdit.class);
    // viewPosition is kept as a plain View, so only its presence is checked.
    target.viewPosition = Utils.findRequiredView(source, R.id.view_position, "field 'viewPosition'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LftTwoButtonDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw; once the fields are nulled, the dialog's
    // encryptPassword returns null.
    this.target = null;

    target.title = null;
    target.contentDescribe = null;
    target.leftButton = null;
    target.rightButton = null;
    target.passguard = null;
    target.viewPosition = null;
  }
}
