/*
 * Binds and releases the three view fields of AboutDelegate. The constructor looks each one up by
 * id under the source view, checked against its declared type. unbind sets them back to null, so
 * the delegate stops holding those views once bindings are cleared.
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

public class AboutDelegate_ViewBinding implements Unbinder {
  private AboutDelegate target;

  @UiThread
  public AboutDelegate_ViewBinding(AboutDelegate target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the found view is not of
    // the given class; the quoted field name only goes into that error message.
    target.txtTitleCenter = Utils.findRequiredViewAsType(source, R.id.txt_title_center, "field 'txtTitleCenter'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", CustomFontTextView.class);
    target.imgBtnLeft = Utils.findRequiredViewAsType(source, R.id.img_btn_left, "field 'imgBtnLeft'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutDelegate target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitleCenter = null;
    target.tvVersion = null;
    target.imgBtnLeft = null;
  }
}
