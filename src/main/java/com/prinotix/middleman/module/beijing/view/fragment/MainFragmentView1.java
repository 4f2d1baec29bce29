/*
 * Exposes the views of the fragment_main1 layout to code that drives the screen. The layout holds
 * a pull-to-refresh layout with a refresh header, RecyclerView content and a load-more footer,
 * below a toolbar container. Fields are filled by MainFragmentView1_ViewBinding's constructor and
 * cleared by its unbind. Before binding and after unbind, every getter returns null and every
 * setter would fail on a null field.
 */
package com.prinotix.middleman.module.beijing.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.view.canrefresh.CanRefreshLayout;
import com.prinotix.base.ui.view.canrefresh.lft.LftLoadMoreView;
import com.prinotix.base.ui.view.canrefresh.lft.LftRefreshHeaderView;
import com.bradania.library.mvp.view.BaseView;

public class MainFragmentView1 extends BaseView {

	@BindView(R.id.can_refresh_header)
	LftRefreshHeaderView canRefreshHeader;
	@BindView(R.id.can_content_view)
	RecyclerView canContentView;
	@BindView(R.id.can_refresh_footer)
	LftLoadMoreView canRefreshFooter;
	@BindView(R.id.refresh)
	CanRefreshLayout refresh;
	@BindView(R.id.txt_left_btn)
	CustomFontTextView txtLeftBtn;
	@BindView(R.id.relayout_tool_bar)
	RelativeLayout relayoutToolBar;


	@Override
	public int getLayoutId() {
		return R.layout.fragment_main1;
	}

	public void setLeftButtonText(String text){
		txtLeftBtn.setText(text);
	}

	public LftRefreshHeaderView getCanRefreshHeader() {
		return canRefreshHeader;
	}

	public RecyclerView getCanContentView() {
		return canContentView;
	}

	public LftLoadMoreView getCanRefreshFooter() {
		return canRefreshFooter;
	}

	public CanRefreshLayout getRefreshLayout(){
		return refresh;
	}

	/**
	 * View alpha runs from 0 (fully transparent) to 1 (opaque) and applies to the whole toolbar
	 * container with its children.
	 */
	public void setToolBarAlpha(float x){
		relayoutToolBar.setAlpha(x);
	}

	/**
	 * Expects a drawable or color resource id, not a raw color value.
	 */
	public void setToolBarBackground(int backgroundId){
		relayoutToolBar.setBackgroundResource(backgroundId);
	}
}
