/*
 * Holds the navigation screen's pager and indicator row, and returns activity_navigation from
 * getLayoutId as the layout that contains them.
 */
package com.prinotix.middleman.module.view;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.belbetra.app.yl.R;
import com.bradania.library.mvp.view.BaseView;

public class NavigationDelegate extends BaseView {
	@BindView(R.id.viewpager_navigation) public ViewPager viewpagerNavigation;
	@BindView(R.id.ll_indator) public LinearLayout llIndator;

	@Override public int getLayoutId() {
		return R.layout.activity_navigation;
	}
}
