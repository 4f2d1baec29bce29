/*
 * Declares the login screen's view holder: getLayoutId returns activity_login, and the content
 * frame is exposed for binding.
 */
package com.prinotix.middleman.module.view;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.belbetra.app.yl.R;
import com.bradania.library.mvp.view.BaseView;

public class LoginDelegate extends BaseView {
	@BindView(R.id.fl_login_content) public FrameLayout flLoginContent;
	
	@Override public int getLayoutId() {
		return R.layout.activity_login;
	}
}
