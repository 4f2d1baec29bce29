/*
 * Fragment view that gives its base class the fragment_order layout and declares a refreshable
 * recycler list, a left image button, a centered title and a right text button, which
 * OrderFragmentView_ViewBinding fills and later nulls.
 */
package com.prinotix.middleman.module.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.view.canrefresh.CanRefreshLayout;
import com.bradania.library.mvp.view.BaseView;

public class OrderFragmentView extends BaseView{

    @BindView(R.id.can_content_view)
    public RecyclerView canContentView;
    @BindView(R.id.refresh)
    public CanRefreshLayout refresh;
    @BindView(R.id.img_btn_left)
    public ImageView imgBtnLeft;
    @BindView(R.id.txt_title_center)
    public TextView txtTitleCenter;
    @BindView(R.id.txt_btn_right)
    public TextView txtBtnRight;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }
}
