/*
 * Holds the account-and-password login form and keeps its login button in step with the input.
 * initView fills the account from stored preferences, sets up the password field's keyboard, adds
 * focus listeners that recolor each input's divider line and text watchers on all three inputs,
 * then starts the button in its disabled style. updateLoginButtonState chooses the button state
 * from the account text, the password field's digest and, while the verify row is shown, a
 * four-character code. scheduleDelayedCheck reposts one shared task on the password field so rapid
 * calls collapse into a single run.
 */
package com.prinotix.middleman.module.view.fragment;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.passguard.PassGuardEdit;

import com.android.lft.common.passguard.PassGuardKeyboardConfigurer;
import com.belbetra.app.yl.R;
import com.prinotix.base.ui.ClearEditText;
import com.prinotix.base.ui.CustomFontButton;
import com.prinotix.base.ui.view.PassGuardClearEdit;
import com.prinotix.base.ui.view.SelectionCallback;
import com.prinotix.base.util.KeyboardWatcher;
import com.prinotix.base.util.TextStyles;
import com.bradania.library.mvp.view.BaseView;
import com.bradania.library.storage.PrefsManager;

public class AccountWithPasswordLoginFragmentView extends BaseView {
	/**
	 * The exact length the trimmed verify code must have for the button to enable while the verify
	 * row is visible.
	 */
	private static final int PIN_LENGTH = 4;
	/**
	 * Quiet period for scheduleDelayedCheck: the task runs this many milliseconds after the most
	 * recent call.
	 */
	private static final int DELAY_MILLIS = 300;
	
	@BindView(R.id.img_login_show) public ImageView imgLoginShow;
	@BindView(R.id.edit_acount) public ClearEditText editAcount;
	@BindView(R.id.edit_password) public PassGuardClearEdit editPassword;
	@BindView(R.id.edit_verify_code) public ClearEditText editVerifyCode;
	@BindView(R.id.img_verify_code_source) public ImageView imgVerifyCodeSource;
	@BindView(R.id.rl_verify) public RelativeLayout rlVerify;
	@BindView(R.id.btn_login) public CustomFontButton btnLogin;
	@BindView(R.id.view_amount_divide) public View viewAmountDivide;
	@BindView(R.id.view_password_divide) public View viewPasswordDivide;
	@BindView(R.id.view_verify_code_divide) public View viewVerifyCodeDivide;

	@BindView(R.id.img_verify_code_rotate) public ImageView imgVerifyCodeRotate;
	@BindView(R.id.fl_verfiy_code) public FrameLayout flVerfiyCode;
	@BindView(R.id.rl_verify_code_rotate) public RelativeLayout rlVerifyCodeRotate;	// 验证码旋转父布局
	
	int loginShowVisibility ;

	boolean keyBoardVisible = false ;	// 键盘是否可见

	/**
	 * One instance is reused, so removeCallbacks in scheduleDelayedCheck can cancel the pending
	 * post before reposting it.
	 */
	private Runnable delayedCheckTask = new ViewRefreshRunnable(this);	// 延迟更新视图
	private TextWatcher accountTextWatcher = new AccountTextWatcher(this);
	private TextWatcher passwordTextWatcher = new PasswordTextWatcher(this);

	@Override public int getLayoutId() {
		return R.layout.fragment_account_with_password_login;
	}
	
	@Override public void initView(){
		// Pre-fills the account from preferences under this key, with an empty default when no
		// account is stored.
		editAcount.setText(PrefsManager.getInstance().getString("login_user_acount_sp_key", ""));
		PassGuardKeyboardConfigurer.configureKeyboard(editPassword, PassGuardEdit.KEY_CHAOS_PRESS_KEY, null);

		// Each input has its own divider view, and a focus change swaps that divider between the
		// two color resources.
		editAcount.setOnMyFocusChangeLister(new FocusBackgroundListener(viewAmountDivide, R.color.color_6A85FF, R.color.color_cacaca));
		editAcount.addTextChangedListener(accountTextWatcher);
		editPassword.setOnMyFocusChangeLister(new FocusBackgroundListener(viewPasswordDivide, R.color.color_6A85FF, R.color.color_cacaca));
		editPassword.addTextChangedListener(passwordTextWatcher);

		//设置EditText不可复制(禁用复制粘贴)
		editPassword.setLongClickable(false);
		editPassword.setSelected(false);
		editPassword.setCustomSelectionActionModeCallback(new SelectionCallback(editPassword));

		editVerifyCode.setOnMyFocusChangeLister(new FocusBackgroundListener(viewVerifyCodeDivide, R.color.color_6A85FF, R.color.color_cacaca));
		// The verify code shares the password watcher, so typing in either field goes through the
		// same watcher instance.
		editVerifyCode.addTextChangedListener(passwordTextWatcher);

		// The button starts in its disabled style until a later state update enables it.
		TextStyles.applyEnabledStyle(btnLogin, false);

        /**
         * 键盘弹起、收起监听
         */
        new KeyboardWatcher(activity).setListener(new LoadingVisibilityListener(this));
		// Show and hide actions for the password field's own keyboard, set in addition to the
		// KeyboardWatcher attached to the activity above.
		editPassword.setKeyBoardShowAction(new ShowLoadingAction(this));
		editPassword.setKeyBoardHideAction(new HideLoadingAction(this));
	}

	/************
	 * 添加监听器
	 **********/
	class FocusBackgroundListener implements ClearEditText.OnFocusChangedListener {
		private View divideView;
		private int focusBackgroundRes, unfocusBackgroundRes;

		/**
		 * Keeps the divider and the two resource ids to apply on gaining and on losing focus.
		 */
		public FocusBackgroundListener(View divideView, int focusBackgroundRes, int unfocusBackgroundRes) {
			this.divideView = divideView;
			this.focusBackgroundRes = focusBackgroundRes;
			this.unfocusBackgroundRes = unfocusBackgroundRes;
		}

		@Override
		public void onFocusChanged(View v, boolean hasFocus) {
			// The background is set on every focus change, so the divider always matches the
			// latest focus state.
			if (hasFocus) {
				divideView.setBackgroundResource(focusBackgroundRes);
			} else {
				divideView.setBackgroundResource(unfocusBackgroundRes);
			}
		}
	}

	// 延迟执行检查任务，重复调用时重新计时
	final void scheduleDelayedCheck() {
		// Skips scheduling when editPassword is null, as it is after the binding has been cleared.
		if (editPassword != null) {
			editPassword.removeCallbacks(delayedCheckTask);
			// Removing and then reposting restarts the timer: calls at 0 ms and 200 ms leave a
			// single run at 500 ms.
			editPassword.postDelayed(delayedCheckTask, DELAY_MILLIS);
		}
	}

	void setLoginShowVisibility(int visibility) {
		// Does nothing when the image is not bound.
		if (imgLoginShow != null) {
			imgLoginShow.setVisibility(visibility);
		}
	}

	public void updateLoginButtonState() {
		boolean enable = true;
		// The password is judged by the field's digest rather than its visible text; a null or
		// empty digest counts as no password.
		String input = editPassword.getMD5();
		String account = editAcount.getText().toString().trim();
		String verifyCode = editVerifyCode.getText().toString().trim();
		// The verify row's visibility decides which rule applies.
		if (rlVerify.getVisibility() == View.VISIBLE) {
			// With the row shown, all three inputs are required and the trimmed code must be
			// exactly PIN_LENGTH long: "123" or "12345" disable the button, while "1234" enables
			// it if the account and password are present.
			if (TextUtils.isEmpty(input) || TextUtils.isEmpty(account) || TextUtils.isEmpty(verifyCode) || PIN_LENGTH != verifyCode.length()) {
				enable = false;
			}
		} else {
			// With the row hidden, the verify code is not checked at all.
			if (TextUtils.isEmpty(input) || TextUtils.isEmpty(account)) {
				enable = false;
			}
		}
		TextStyles.applyEnabledStyle(btnLogin, enable);
	}

	/**
	 * Clears the typed password, so a retry after a refused login starts from an empty field.
	 */
	public void resetLoginInput() {
		editPassword.clear();
	}

	@Override
	public void onDestroy() {
		// Releases the password field's own resources before the base class's teardown runs.
		editPassword.destory();
		super.onDestroy();
	}
}
