package com.prinotix.base.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.base.R;
import com.prinotix.base.ui.CustomFontTextView;

public class LftThreeButtonDialog_ViewBinding implements Unbinder {
  private LftThreeButtonDialog target;

  @UiThread
  public LftThreeButtonDialog_ViewBinding(LftThreeButtonDialog target) {
    // Uses the window's decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LftThreeButtonDialog_ViewBinding(LftThreeButtonDialog target, View source) {
    this.target = target;

    target.txtOneContent = Utils.findRequiredViewAsType(source, R.id.txt_one_content, "field 'txtOneContent'", CustomFontTextView.class);
    target.txtTwoContent = Utils.findRequiredViewAsType(source, R.id.txt_two_content, "field 'txtTwoContent'", CustomFontTextView.class);
    target.txtThreeContent = Utils.findRequiredViewAsType(source, R.id.txt_three_content, "field 'txtThreeContent'", CustomFontTextView.class);
    target.leftButton = Utils.findRequiredViewAsType(source, R.id.left_button, "field 'leftButton'", CustomFontTextView.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LftThreeButtonDialog target = this.target;
    // The target is cleared first, so a second unbind sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOneContent = null;
    target.txtTwoContent = null;
    target.txtThreeContent = null;
    target.leftButton = null;
    target.rightButton = null;
  }
}
