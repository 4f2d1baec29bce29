/*
 * Holds the gesture screen's title, phone and hint text views and the lock pattern view, and
 * returns activity_gestures from getLayoutId as the layout that contains them.
 */
package com.prinotix.middleman.module.view.fragment;

import butterknife.BindView;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.view.gesture.NLockView;
import com.bradania.library.mvp.view.BaseView;

public class GesturesFragmentView extends BaseView {
	@BindView(R.id.txt_title_center) public CustomFontTextView txtTitleCenter;
	@BindView(R.id.txt_gestures_phone) public CustomFontTextView txtGesturesPhone;
	@BindView(R.id.txt_gestures_hint) public CustomFontTextView txtGesturesHint;
	@BindView(R.id.nlock_view) public NLockView nlockView;

	@Override public int getLayoutId() {
		return R.layout.activity_gestures;
	}
}
