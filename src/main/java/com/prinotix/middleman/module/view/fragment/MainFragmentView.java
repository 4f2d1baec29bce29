/*
 * Holds the main list screen's pull-to-refresh parts: the header view, the RecyclerView content,
 * the load-more footer and the CanRefreshLayout that contains them. getLayoutId returns
 * fragment_main as the layout holding these four ids.
 */
package com.prinotix.middleman.module.view.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.view.canrefresh.CanRefreshLayout;
import com.prinotix.base.ui.view.canrefresh.lft.LftLoadMoreView;
import com.prinotix.base.ui.view.canrefresh.lft.LftRefreshHeaderView;
import com.bradania.library.mvp.view.BaseView;

public class MainFragmentView extends BaseView {
	@BindView(R.id.can_refresh_header) public LftRefreshHeaderView canRefreshHeader;
	@BindView(R.id.can_content_view) public RecyclerView canContentView;
	@BindView(R.id.can_refresh_footer) public LftLoadMoreView canRefreshFooter;
	@BindView(R.id.refresh_layout) public CanRefreshLayout refreshLayout;

	@Override public int getLayoutId() {
		return R.layout.fragment_main;
	}
}
