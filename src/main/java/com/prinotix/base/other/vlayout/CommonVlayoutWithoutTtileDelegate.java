/*
 * A page view that holds a RecyclerView inside a CanRefreshLayout, with pull-to-refresh and
 * load-more both switched off once the view initialises. createAdapter wires a
 * VirtualLayoutManager and a DelegateAdapter onto the list and returns the adapter, so callers can
 * add sub-adapters to it. It needs canContentView already bound, and it uses the inherited
 * activity as the layout manager's context.
 */
package com.prinotix.base.other.vlayout;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.prinotix.base.R2;
import com.prinotix.base.ui.view.canrefresh.CanRefreshLayout;
import com.bradania.library.mvp.view.BaseView;

public class CommonVlayoutWithoutTtileDelegate extends BaseView {
    @BindView(R2.id.can_content_view)
    public RecyclerView canContentView;
    @BindView(R2.id.refresh)
    public CanRefreshLayout refresh;

    @Override
    public int getLayoutId() {
        return R2.layout.layout_common_vlayout_without_title;
    }

    @Override
    public void initView() {
        // Both gestures start off, so the page neither refreshes nor loads more until something
        // turns them back on through refresh.
        refresh.setLoadMoreEnabled(false);
        refresh.setRefreshEnabled(false);
    }

    public DelegateAdapter createAdapter() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(activity);
        canContentView.setLayoutManager(layoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
        // Each call builds a new layout manager and adapter and replaces any earlier ones on the
        // list.
        canContentView.setAdapter(delegateAdapter);
        return delegateAdapter;
    }

}
