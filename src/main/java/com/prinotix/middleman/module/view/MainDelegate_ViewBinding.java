/*
 * Binds a MainDelegate's three public widget fields to views found by id in a source view, and
 * nulls them again in unbind. The constructor needs a source whose layout already holds all three
 * ids, and unbind may run only once per binding.
 */
package com.prinotix.middleman.module.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontRadioButton;

public class MainDelegate_ViewBinding implements Unbinder {
  private MainDelegate target;

  @UiThread
  public MainDelegate_ViewBinding(MainDelegate target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type.
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.imgMessageHaveOrNot = Utils.findRequiredViewAsType(source, R.id.img_message_have_or_not, "field 'imgMessageHaveOrNot'", ImageView.class);
    target.radiogroupMainPage = Utils.findRequiredViewAsType(source, R.id.radiogroup_main_page, "field 'radiogroupMainPage'", CustomFontRadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainDelegate target = this.target;
    // Clearing target before nulling the fields makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radiogroup = null;
    target.imgMessageHaveOrNot = null;
    target.radiogroupMainPage = null;
  }
}
