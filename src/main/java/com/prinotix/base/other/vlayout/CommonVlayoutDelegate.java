/*
 * Sets up a titled screen whose body is a pull-to-refresh container around a RecyclerView laid out
 * by vlayout. initView switches both refresh gestures off. createAdapter then installs a
 * VirtualLayoutManager and an empty DelegateAdapter on the list, and returns the adapter so
 * callers can fill it with sub-adapters.
 */
package com.prinotix.base.other.vlayout;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.prinotix.base.R;
import com.prinotix.base.R2;
import com.prinotix.base.ui.view.canrefresh.CanRefreshLayout;
import com.bradania.library.mvp.view.BaseView;

public class CommonVlayoutDelegate extends BaseView{

    @BindView(R2.id.img_btn_right)
    public ImageView imgBtnRight;//title右侧图片按钮
    @BindView(R2.id.txt_btn_right)
    public TextView txtBtnRight;//title右侧文字按钮
    @BindView(R2.id.txt_title_center)
    public TextView txtTitleCenter;//title中间文字按钮
    @BindView(R2.id.img_btn_left)
    public ImageView imgBtnLeft;//title左侧图片按钮
    @BindView(R2.id.refresh)
    public CanRefreshLayout refresh;//可下啦的view
    @BindView(R2.id.can_content_view)
    public RecyclerView canContentView;


    @Override
    public int getLayoutId() {
        return R.layout.delegate_common_vlayout;
    }

    /**
     * Dereferences refresh, so the views must already be bound when this runs; both gestures stay
     * off until a caller turns them on.
     */
    @Override
    public void initView() {
        //默认设置下拉刷新，上拉加载是关闭的
        refresh.setLoadMoreEnabled(false);
        refresh.setRefreshEnabled(false);
    }


    //设置适配器并创建一个DelegateAdapter用于管理vlayout
    public DelegateAdapter createAdapter() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(activity);
        //设置布局View的创建工厂
        layoutManager.setLayoutViewFactory(new LayoutImageViewFactory(this));
        canContentView.setLayoutManager(layoutManager);

        // Passing false tells DelegateAdapter that its sub-adapters do not share view types, so it
        // keeps each one's types apart; this matters because CommonVlayoutRecyclerAdapter uses
        // types 0 to 4 in every instance.
        final DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
        canContentView.setAdapter(delegateAdapter);
        return delegateAdapter;
    }

}
