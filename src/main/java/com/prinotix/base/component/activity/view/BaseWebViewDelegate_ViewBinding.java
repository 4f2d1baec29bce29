/*
 * Assigns the four view fields of a BaseWebViewDelegate from a source view and releases them on
 * unbind. The target is kept only between construction and the first unbind.
 */
package com.prinotix.base.component.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.commonwidget.view.LftJsBridgeProgressWebView;
import com.prinotix.base.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.CustomFontTextView1;

public class BaseWebViewDelegate_ViewBinding implements Unbinder {
  private BaseWebViewDelegate target;

  @UiThread
  public BaseWebViewDelegate_ViewBinding(BaseWebViewDelegate target, View source) {
    this.target = target;

    target.imgBtnBack = Utils.findRequiredViewAsType(source, R.id.img_btn_back, "field 'imgBtnBack'", ImageView.class);
    target.txtBtnClose = Utils.findRequiredViewAsType(source, R.id.txt_btn_close, "field 'txtBtnClose'", CustomFontTextView.class);
    target.webviewContent = Utils.findRequiredViewAsType(source, R.id.webview_content, "field 'webviewContent'", LftJsBridgeProgressWebView.class);
    // The class passed here must match the field. txt_web_title is cast to CustomFontTextView1
    // here but to CustomFontTextView in the PDF binding, so each layout must declare the class its
    // binding expects.
    target.txtWebTitle = Utils.findRequiredViewAsType(source, R.id.txt_web_title, "field 'txtWebTitle'", CustomFontTextView1.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseWebViewDelegate target = this.target;
    // A second unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBtnBack = null;
    target.txtBtnClose = null;
    target.webviewContent = null;
    target.txtWebTitle = null;
  }
}
