/*
 * Builds the same titled pull-to-refresh screen with a RecyclerView, but also exposes the toolbar,
 * the refresh header and the load-more footer views, and keeps the VirtualLayoutManager in a
 * public field. initView turns refresh and load-more off and then attaches the layout manager. No
 * adapter is set on the list here, so the list shows no rows until a DelegateAdapter is built on
 * layoutManager and set on canContentView.
 */
package com.prinotix.base.other.vlayout;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.prinotix.base.R;
import com.prinotix.base.R2;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.view.canrefresh.CanRefreshLayout;
import com.prinotix.base.ui.view.canrefresh.lft.LftLoadMoreView;
import com.prinotix.base.ui.view.canrefresh.lft.LftRefreshHeaderView;
import com.bradania.library.mvp.view.BaseView;

public class CommonVlayoutDelegate1 extends BaseView{

    @BindView(R2.id.img_btn_right)
    public ImageView imgBtnRight;//title右侧图片按钮
    @BindView(R2.id.txt_btn_right)
    public CustomFontTextView txtBtnRight;//title右侧文字按钮
    @BindView(R2.id.txt_title_center)
    public CustomFontTextView txtTitleCenter;//title中间文字按钮
    @BindView(R2.id.img_btn_left)
    public ImageView imgBtnLeft;//title左侧图片按钮
    @BindView(R2.id.refresh)
    public CanRefreshLayout refresh;//可下啦的view
    @BindView(R2.id.relayout_tool_bar)
    public RelativeLayout relayoutToolBar;//header
    @BindView(R2.id.can_refresh_header)
    public LftRefreshHeaderView canRefreshHeader;
    @BindView(R2.id.can_content_view)
    public RecyclerView canContentView;
    @BindView(R2.id.can_refresh_footer)
    public LftLoadMoreView canRefreshFooter;
    /**
     * Assigned in initView, so it is null until that has run.
     */
    public VirtualLayoutManager layoutManager;
    public DelegateAdapter delegateAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.delegate_common_vlayout1;
    }

    @Override
    public void initView() {
        //默认设置下拉刷新，上拉加载是关闭的
        refresh.setLoadMoreEnabled(false);
        refresh.setRefreshEnabled(false);
        initLayoutManager();
    }

    //初始化layoutmanager
    private void initLayoutManager() {
        // Builds a fresh manager on each call, replacing whatever manager canContentView had, so
        // any adapter built on the previous manager no longer matches the list.
        layoutManager = new VirtualLayoutManager(activity);
        canContentView.setLayoutManager(layoutManager);
    }
}
