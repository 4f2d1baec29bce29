/*
 * Holds the message screen's title and right-hand text button, its RecyclerView content and the
 * CanRefreshLayout, and returns fragment_message from getLayoutId as the layout that contains
 * them.
 */
package com.prinotix.middleman.module.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.view.canrefresh.CanRefreshLayout;
import com.bradania.library.mvp.view.BaseView;

public class MessageFragmentView extends BaseView {
	@BindView(R.id.txt_title_center) public TextView txtTitleCenter;
	@BindView(R.id.txt_btn_right) public TextView txtBtnRight;
	@BindView(R.id.can_content_view) public RecyclerView canContentView;
	@BindView(R.id.refresh) public CanRefreshLayout refresh;

	@Override public int getLayoutId() {
		return R.layout.fragment_message;
	}
}
