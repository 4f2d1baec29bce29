/*
 * Exposes the public views of a screen laid out by activity_order_details: title text, left and
 * right image buttons, a CanRefreshLayout wrapping the canContentView RecyclerView, and loading
 * and failure panels. Unlike ChooseFundTypeDelegate it has no initView or showState, so this class
 * neither configures refresh nor switches panels itself.
 */
package com.prinotix.middleman.module.order.view;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.view.canrefresh.CanRefreshLayout;
import com.bradania.library.mvp.view.BaseView;

public class OrderDetailsDelegate extends BaseView {
    @BindView(R.id.txt_title_center)
    public TextView txtTitleCenter;
    @BindView(R.id.img_btn_left)
    public ImageView imgBtnLeft;
    @BindView(R.id.img_btn_right)
    public ImageView imgBtnRight;
    @BindView(R.id.refresh)
    public CanRefreshLayout refresh;
    @BindView(R.id.can_content_view)
    public RecyclerView canContentView;
    @BindView(R.id.rl_load_fail)
    public RelativeLayout rlLoadFail;
    @BindView(R.id.rl_load_loading)
    public RelativeLayout rlLoadLoading;
    @BindView(R.id.tv_load_fail_image)
    public ImageView tvLoadFailImage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }
}
