/*
 * Holds the splash screen's opening image and returns activity_splash from getLayoutId as the
 * layout that contains it.
 */
package com.prinotix.middleman.module.view;

import android.widget.ImageView;

import butterknife.BindView;

import com.belbetra.app.yl.R;
import com.bradania.library.mvp.view.BaseView;

public class SplashDelegate extends BaseView {
	@BindView(R.id.img_open_ad) public ImageView imgOpenAd;

	@Override public int getLayoutId() {
		return R.layout.activity_splash;
	}
}
