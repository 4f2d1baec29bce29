/*
 * Fragment view that gives its base class the fragment_mine layout and exposes a recycler view,
 * which MineFragmentView_ViewBinding fills and later nulls.
 */
package com.prinotix.middleman.module.view.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.belbetra.app.yl.R;
import com.bradania.library.mvp.view.BaseView;

public class MineFragmentView extends BaseView {

    @BindView(R.id.recycler_mine)
    public RecyclerView recyclerMine;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }
}
