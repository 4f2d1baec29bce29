/*
 * Binds all thirteen public widget fields of an AccountWithPasswordLoginFragmentView to views
 * found by id in a source view, and nulls them again in unbind. The view's methods dereference
 * these fields, so they work only after this constructor has run and before unbind. A source whose
 * layout lacks any of the ids throws at that lookup, and the lookups after it do not run.
 */
package com.prinotix.middleman.module.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.ClearEditText;
import com.prinotix.base.ui.CustomFontButton;
import com.prinotix.base.ui.view.PassGuardClearEdit;

public class AccountWithPasswordLoginFragmentView_ViewBinding implements Unbinder {
  private AccountWithPasswordLoginFragmentView target;

  @UiThread
  public AccountWithPasswordLoginFragmentView_ViewBinding(AccountWithPasswordLoginFragmentView target, View source) {
    this.target = target;

    // Typed lookups cast the found view to the declared class and throw, naming the field, if the
    // id is missing or the type does not match.
    target.imgLoginShow = Utils.findRequiredViewAsType(source, R.id.img_login_show, "field 'imgLoginShow'", ImageView.class);
    target.editAcount = Utils.findRequiredViewAsType(source, R.id.edit_acount, "field 'editAcount'", ClearEditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", PassGuardClearEdit.class);
    target.editVerifyCode = Utils.findRequiredViewAsType(source, R.id.edit_verify_code, "field 'editVerifyCode'", ClearEditText.class);
    target.imgVerifyCodeSource = Utils.findRequiredViewAsType(source, R.id.img_verify_code_source, "field 'imgVerifyCodeSource'", ImageView.class);
    target.rlVerify = Utils.findRequiredViewAsType(source, R.id.rl_verify, "field 'rlVerify'", RelativeLayout.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", CustomFontButton.class);
    // The three divider lines are plain Views, so they use the untyped lookup, which only checks
    // that the id exists.
    target.viewAmountDivide = Utils.findRequiredView(source, R.id.view_amount_divide, "field 'viewAmountDivide'");
    target.viewPasswordDivide = Utils.findRequiredView(source, R.id.view_password_divide, "field 'viewPasswordDivide'");
    target.viewVerifyCodeDivide = Utils.findRequiredView(source, R.id.view_verify_code_divide, "field 'viewVerifyCodeDivide'");
    // The verify-code rotation image and its containers are bound in the same way as the other
    // typed fields.
    target.imgVerifyCodeRotate = Utils.findRequiredViewAsType(source, R.id.img_verify_code_rotate, "field 'imgVerifyCodeRotate'", ImageView.class);
    target.flVerfiyCode = Utils.findRequiredViewAsType(source, R.id.fl_verfiy_code, "field 'flVerfiyCode'", FrameLayout.class);
    target.rlVerifyCodeRotate = Utils.findRequiredViewAsType(source, R.id.rl_verify_code_rotate, "field 'rlVerifyCodeRotate'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountWithPasswordLoginFragmentView target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the view holds no widget references
    // after unbind.
    target.imgLoginShow = null;
    target.editAcount = null;
    target.editPassword = null;
    target.editVerifyCode = null;
    target.imgVerifyCodeSource = null;
    target.rlVerify = null;
    target.btnLogin = null;
    target.viewAmountDivide = null;
    target.viewPasswordDivide = null;
    target.viewVerifyCodeDivide = null;
    target.imgVerifyCodeRotate = null;
    target.flVerfiyCode = null;
    target.rlVerifyCodeRotate = null;
  }
}
