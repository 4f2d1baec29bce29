/*
 * Binds the title, description and bottom button views of a LftOneButtonDialog to its fields by
 * resource id, and clears them again on unbind.
 */
package com.prinotix.base.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.base.R;
import com.prinotix.base.ui.CustomFontTextView;

public class LftOneButtonDialog_ViewBinding implements Unbinder {
  private LftOneButtonDialog target;

  @UiThread
  public LftOneButtonDialog_ViewBinding(LftOneButtonDialog target) {
    // Without a given root, views are looked up in the dialog window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LftOneButtonDialog_ViewBinding(LftOneButtonDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a CustomFontTextView, naming the
    // field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustomFontTextView.class);
    target.contentDescribe = Utils.findRequiredViewAsType(source, R.id.content_describe, "field 'contentDescribe'", CustomFontTextView.class);
    target.bottomButton = Utils.findRequiredViewAsType(source, R.id.bottom_button, "field 'bottomButton'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LftOneButtonDialog target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.contentDescribe = null;
    target.bottomButton = null;
  }
}
