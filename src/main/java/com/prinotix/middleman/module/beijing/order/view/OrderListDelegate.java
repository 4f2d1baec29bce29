/*
 * Declares the pull-to-refresh views of an order list fragment. The content RecyclerView and the
 * CanRefreshLayout reach callers through getters, because the fields are package-private.
 * OrderListDelegate_ViewBinding fills the fields, so the getters return null before binding and
 * after unbind.
 */
package com.prinotix.middleman.module.beijing.order.view;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.view.canrefresh.CanRefreshLayout;
import com.prinotix.base.ui.view.canrefresh.lft.LftLoadMoreView;
import com.prinotix.base.ui.view.canrefresh.lft.LftRefreshHeaderView;
import com.bradania.library.mvp.view.BaseView;

public class OrderListDelegate extends BaseView {
    @BindView(R.id.can_refresh_header)
    LftRefreshHeaderView canRefreshHeader;
    @BindView(R.id.can_content_view)
    RecyclerView canContentView;
    @BindView(R.id.can_refresh_footer)
    LftLoadMoreView canRefreshFooter;
    @BindView(R.id.refresh)
    CanRefreshLayout refresh;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list_beijing;
    }

    /**
     * Only calls the BaseView version and adds no behaviour of its own.
     */
    @Override
    public void initView() {
        super.initView();
    }

    /**
     * Returns whatever the binding last stored, which may be null.
     */
    public RecyclerView getContentView(){
        return canContentView;
    }


    public CanRefreshLayout getRefreshLayout() {
        return refresh;
    }
}
