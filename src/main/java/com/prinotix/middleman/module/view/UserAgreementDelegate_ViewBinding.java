/*
 * Binds a UserAgreementDelegate's four public fields, three text views and a web view, to views
 * found by id in a source view, and nulls them in unbind. The delegate's fields hold views only
 * between this constructor and unbind.
 */
package com.prinotix.middleman.module.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.belbetra.commonwidget.view.ProgressWebView;
import com.prinotix.base.ui.CustomFontTextView;

public class UserAgreementDelegate_ViewBinding implements Unbinder {
  private UserAgreementDelegate target;

  @UiThread
  public UserAgreementDelegate_ViewBinding(UserAgreementDelegate target, View source) {
    this.target = target;

    // The three text fields and the web view are looked up in turn; the first missing or mistyped
    // id throws and stops the rest.
    target.txtTitleCenter = Utils.findRequiredViewAsType(source, R.id.txt_title_center, "field 'txtTitleCenter'", CustomFontTextView.class);
    target.txtBtnLeft = Utils.findRequiredViewAsType(source, R.id.txt_btn_left, "field 'txtBtnLeft'", CustomFontTextView.class);
    target.txtBtnRight = Utils.findRequiredViewAsType(source, R.id.txt_btn_right, "field 'txtBtnRight'", CustomFontTextView.class);
    target.webviewContent = Utils.findRequiredViewAsType(source, R.id.webview_content, "field 'webviewContent'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAgreementDelegate target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the delegate's references to the views, including the web view.
    target.txtTitleCenter = null;
    target.txtBtnLeft = null;
    target.txtBtnRight = null;
    target.webviewContent = null;
  }
}
