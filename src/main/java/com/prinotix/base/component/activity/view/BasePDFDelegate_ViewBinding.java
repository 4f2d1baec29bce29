/*
 * Binds the four public view fields of a BasePDFDelegate to views found in a source view, and
 * clears them again on unbind. The constructor runs on the UI thread once the layout exists.
 * unbind can succeed only once, because it nulls its target and a second call throws.
 */
package com.prinotix.base.component.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.base.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.view.ProgressPdfWebView;

public class BasePDFDelegate_ViewBinding implements Unbinder {
  private BasePDFDelegate target;

  @UiThread
  public BasePDFDelegate_ViewBinding(BasePDFDelegate target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, makes the constructor
    // fail instead of leaving the field null.
    target.txtWebTitle = Utils.findRequiredViewAsType(source, R.id.txt_web_title, "field 'txtWebTitle'", CustomFontTextView.class);
    target.imgBtnBack = Utils.findRequiredViewAsType(source, R.id.img_btn_back, "field 'imgBtnBack'", ImageView.class);
    target.txtBtnClose = Utils.findRequiredViewAsType(source, R.id.txt_btn_close, "field 'txtBtnClose'", CustomFontTextView.class);
    target.pdfContent = Utils.findRequiredViewAsType(source, R.id.pdf_content, "field 'pdfContent'", ProgressPdfWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePDFDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtWebTitle = null;
    target.imgBtnBack = null;
    target.txtBtnClose = null;
    target.pdfContent = null;
  }
}
