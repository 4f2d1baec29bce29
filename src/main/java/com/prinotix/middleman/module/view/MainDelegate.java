/*
 * Holds the main screen's radio group, message indicator image and main-page radio button, and
 * returns activity_main from getLayoutId as the layout that contains them.
 */
package com.prinotix.middleman.module.view;

import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontRadioButton;
import com.bradania.library.mvp.view.BaseView;

public class MainDelegate extends BaseView {
	@BindView(R.id.radiogroup) public RadioGroup radiogroup;
	@BindView(R.id.img_message_have_or_not) public ImageView imgMessageHaveOrNot;
	@BindView(R.id.radiogroup_main_page) public CustomFontRadioButton radiogroupMainPage;

	@Override public int getLayoutId() {
		return R.layout.activity_main;
	}
}
