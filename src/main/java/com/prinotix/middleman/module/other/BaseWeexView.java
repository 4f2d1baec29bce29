/*
 * Holds the Weex host screen's title-bar views and the FrameLayout that receives the rendered
 * page. getLayoutId names the layout these @BindView fields are read from.
 */
package com.prinotix.middleman.module.other;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belbetra.app.yl.R;
import com.bradania.library.mvp.view.BaseView;

public class BaseWeexView extends BaseView {
    @BindView(R.id.img_btn_left)
    public ImageView imgBtnLeft;
    @BindView(R.id.txt_title_center)
    public TextView txtTitleCenter;
    @BindView(R.id.txt_btn_right)
    public TextView txtBtnRight;
    @BindView(R.id.index_container)
    public FrameLayout indexContainer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_weex;
    }
}
