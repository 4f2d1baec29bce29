/*
 * Holds the views of a screen built around one RecyclerView with loading, failure and empty
 * panels, each field filled by id from activity_business_track through the matching binding class.
 * The delegate only names its layout and has no method that switches between the panels.
 */
package com.prinotix.middleman.module.order.view;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belbetra.app.yl.R;
import com.bradania.library.mvp.view.BaseView;

/**
 * 业务追踪页面
 */

public class BusinessTrackDelegate extends BaseView {
    @BindView(R.id.img_btn_left)
    public ImageView imgBtnLeft;
    @BindView(R.id.txt_title_center)
    public TextView txtTitleCenter;
    @BindView(R.id.recycler_buiness_track)
    public RecyclerView recyclerBuinessTrack;
    @BindView(R.id.rl_load_loading)
    public RelativeLayout rlLoadLoading;
    @BindView(R.id.rl_load_fail)
    public RelativeLayout rlLoadFail;
    @BindView(R.id.tv_load_fail_image)
    public ImageView tvLoadFailImage;
    @BindView(R.id.rl_load_empty)
    public RelativeLayout rlLoadEmpty;

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_track;
    }
}
