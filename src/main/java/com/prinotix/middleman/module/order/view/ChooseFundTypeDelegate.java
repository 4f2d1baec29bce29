/*
 * Drives a screen whose list sits inside a CanRefreshLayout, with both pull-to-refresh and
 * load-more switched off, next to loading, failure and empty panels. initView puts the screen in a
 * blank state. createAdapter wires the list to vlayout and hands back the DelegateAdapter that a
 * caller fills with sub-adapters. showState then picks which of the four areas is visible. Fields
 * without public are still reachable from the binding class because it lives in the same package.
 */
package com.prinotix.middleman.module.order.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.view.canrefresh.CanRefreshLayout;
import com.prinotix.base.ui.view.canrefresh.lft.LftLoadMoreView;
import com.prinotix.base.ui.view.canrefresh.lft.LftRefreshHeaderView;
import com.bradania.library.mvp.view.BaseView;

public class ChooseFundTypeDelegate extends BaseView {

    @BindView(R.id.img_btn_left)
    public ImageView imgBtnLeft;
    @BindView(R.id.txt_title_center)
    public CustomFontTextView txtTitleCenter;
    @BindView(R.id.txt_btn_right)
    public TextView txtBtnRight;
    @BindView(R.id.img_btn_right)
    ImageView imgBtnRight;
    @BindView(R.id.can_refresh_header)
    LftRefreshHeaderView canRefreshHeader;
    @BindView(R.id.can_content_view)
    RecyclerView canContentView;
    @BindView(R.id.can_refresh_footer)
    LftLoadMoreView canRefreshFooter;
    @BindView(R.id.refresh)
    CanRefreshLayout refresh;
    @BindView(R.id.tv_load_loading_image)
    ImageView tvLoadLoadingImage;
    @BindView(R.id.tv_load_loading_text)
    CustomFontTextView tvLoadLoadingText;
    @BindView(R.id.rl_load_loading)
    RelativeLayout rlLoadLoading;
    @BindView(R.id.tv_load_fail_image)
    ImageView tvLoadFailImage;
    @BindView(R.id.tv_load_fail_text)
    CustomFontTextView tvLoadFailText;
    @BindView(R.id.rl_load_fail)
    public RelativeLayout rlLoadFail;
    @BindView(R.id.tv_load_empty_image)
    ImageView tvLoadEmptyImage;
    @BindView(R.id.tv_load_empty_text)
    CustomFontTextView tvLoadEmptyText;
    @BindView(R.id.rl_load_empty)
    RelativeLayout rlLoadEmpty;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_fund_type;
    }

    @Override
    public void initView() {
        // Both switches are turned off, so the refresh layout only hosts the list and never starts
        // a refresh or load-more by gesture.
        refresh.setLoadMoreEnabled(false);
        refresh.setRefreshEnabled(false);
        // 4 不对应任何状态，全部隐藏
        showState(4);
    }

    /**
     * Each call installs a fresh layout manager and adapter on canContentView and replaces any
     * earlier pair, so sub-adapters added to a previously returned adapter stop showing.
     */
    public DelegateAdapter createAdapter() {

        //VirtualLayoutManager 是一个供您初始化 RecyclerView 使用的特殊 LayoutManager。
        // 将 RecyclerView 和 VirtualLayoutManager 绑定在一起，是实现 vLayout 的第一步
        // (RecyclerView 是控件，LayoutManager 是控制类，绑定两者的过程类似于 ListView 和 Adapter 绑定的过程)
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(activity);
        layoutManager.setLayoutViewFactory(new ChooseFundTypeViewFactory(this));
        canContentView.setLayoutManager(layoutManager);
        // 通过 VirtualLayoutManager 和 VirtualLayoutAdapter 设置给 RecyclerView，步骤就和使用普通的 RecyclerView 一样。
        final DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
        canContentView.setAdapter(delegateAdapter);
        return delegateAdapter;

    }

    // 0 内容, 1 加载中, 2 加载失败, 3 空数据
    public void showState(int state) {
        // Exactly one of the four areas is shown for 0 to 3; for example showState(3) leaves only
        // rlLoadEmpty visible, while any other value such as 4 or -1 sets all four to GONE. The
        // refresh layout and header views are not touched here.
        rlLoadFail.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        rlLoadLoading.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        canContentView.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
        rlLoadEmpty.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
    }

}
