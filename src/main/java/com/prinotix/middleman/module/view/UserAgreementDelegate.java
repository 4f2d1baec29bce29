/*
 * Holds the user agreement screen's title, its left and right text buttons and the progress web
 * view, and returns activity_user_agreement from getLayoutId as their layout.
 */
package com.prinotix.middleman.module.view;

import butterknife.BindView;

import com.belbetra.app.yl.R;
import com.belbetra.commonwidget.view.ProgressWebView;
import com.prinotix.base.ui.CustomFontTextView;
import com.bradania.library.mvp.view.BaseView;

public class UserAgreementDelegate extends BaseView {
	@BindView(R.id.txt_title_center) public CustomFontTextView txtTitleCenter;
	@BindView(R.id.txt_btn_left) public CustomFontTextView txtBtnLeft;
	@BindView(R.id.txt_btn_right) public CustomFontTextView txtBtnRight;
	@BindView(R.id.webview_content) public ProgressWebView webviewContent;

	@Override public int getLayoutId() {
		return R.layout.activity_user_agreement;
	}
}
