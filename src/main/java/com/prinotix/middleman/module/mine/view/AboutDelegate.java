/*
 * Butter Knife view holder for the about screen: it returns the layout id that BaseView inflates.
 * It also exposes the version text, left image button and centered title as public fields, which
 * AboutDelegate_ViewBinding fills.
 */
package com.prinotix.middleman.module.mine.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.bradania.library.mvp.view.BaseView;

/**
 * 描述：关于
 */
public class AboutDelegate extends BaseView {

    @BindView(value = R.id.tv_version)
    public CustomFontTextView tvVersion;
    @BindView(value = R.id.img_btn_left)
    public ImageView imgBtnLeft;
    @BindView(value = R.id.txt_title_center)
    public TextView txtTitleCenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }
}
