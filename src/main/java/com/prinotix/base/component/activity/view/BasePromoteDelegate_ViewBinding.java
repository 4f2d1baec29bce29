/*
 * Assigns the five public view fields of a BasePromoteDelegate from a source view on the UI
 * thread, and nulls them on unbind. The binding holds its target reference only from construction
 * until the first unbind.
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

public class BasePromoteDelegate_ViewBinding implements Unbinder {
  private BasePromoteDelegate target;

  @UiThread
  public BasePromoteDelegate_ViewBinding(BasePromoteDelegate target, View source) {
    this.target = target;

    // All five lookups are required, so construction stops at the first id that is absent or whose
    // view has a different class.
    target.webviewPromote = Utils.findRequiredViewAsType(source, R.id.webview_promote, "field 'webviewPromote'", LftJsBridgeProgressWebView.class);
    target.txtPromoteTitle = Utils.findRequiredViewAsType(source, R.id.txt_promote_title, "field 'txtPromoteTitle'", CustomFontTextView1.class);
    target.imgBtnBack = Utils.findRequiredViewAsType(source, R.id.img_btn_back, "field 'imgBtnBack'", ImageView.class);
    target.txtBtnClose = Utils.findRequiredViewAsType(source, R.id.txt_btn_close, "field 'txtBtnClose'", CustomFontTextView.class);
    target.imgBtnShare = Utils.findRequiredViewAsType(source, R.id.img_btn_share, "field 'imgBtnShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePromoteDelegate target = this.target;
    // A null target means unbind has already run. Clearing the reference before the fields makes a
    // repeated call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewPromote = null;
    target.txtPromoteTitle = null;
    target.imgBtnBack = null;
    target.txtBtnClose = null;
    target.imgBtnShare = null;
  }
}
