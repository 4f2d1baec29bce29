/*
 * Assigns the nine view fields of an InputCardInfoForPayRequestDelegate in the constructor by
 * looking up each id under the given root. unbind first forgets the delegate and then sets the
 * same nine fields back to null, so the views are no longer reachable through the delegate.
 */
package com.prinotix.middleman.module.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.ClearEditText;
import com.prinotix.base.ui.CustomFontTextView;

public class InputCardInfoForPayRequestDelegate_ViewBinding implements Unbinder {
  /**
   * Null only after unbind; that null is what makes a second unbind throw.
   */
  private InputCardInfoForPayRequestDelegate target;

  @UiThread
  public InputCardInfoForPayRequestDelegate_ViewBinding(InputCardInfoForPayRequestDelegate target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not under source or the view cannot be cast to
    // the given class; the quoted text names the field in that error message.
    target.txtTitleCenter = Utils.findRequiredViewAsType(source, R.id.txt_title_center, "field 'txtTitleCenter'", CustomFontTextView.class);
    target.imgBtnLeft = Utils.findRequiredViewAsType(source, R.id.img_btn_left, "field 'imgBtnLeft'", ImageView.class);
    target.rlLoadFail = Utils.findRequiredViewAsType(source, R.id.rl_load_fail, "field 'rlLoadFail'", RelativeLayout.class);
    target.txtAccountName = Utils.findRequiredViewAsType(source, R.id.txt_account_name, "field 'txtAccountName'", CustomFontTextView.class);
    target.txtCertificateContent = Utils.findRequiredViewAsType(source, R.id.txt_Certificate_content, "field 'txtCertificateContent'", CustomFontTextView.class);
    // editCardNum must be a ClearEditText in the layout, not just any EditText, or the cast check
    // here fails.
    target.editCardNum = Utils.findRequiredViewAsType(source, R.id.edit_card_num, "field 'editCardNum'", ClearEditText.class);
    target.txtBtnNext = Utils.findRequiredViewAsType(source, R.id.txt_btn_next, "field 'txtBtnNext'", CustomFontTextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rlAccount = Utils.findRequiredViewAsType(source, R.id.rl_account, "field 'rlAccount'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputCardInfoForPayRequestDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitleCenter = null;
    target.imgBtnLeft = null;
    target.rlLoadFail = null;
    target.txtAccountName = null;
    target.txtCertificateContent = null;
    target.editCardNum = null;
    target.txtBtnNext = null;
    target.llContent = null;
    target.rlAccount = null;
  }
}
