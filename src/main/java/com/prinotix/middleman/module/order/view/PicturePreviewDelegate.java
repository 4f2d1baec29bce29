/*
 * Names the picture preview layout and declares the four views that a generated binding fills from
 * it: a back image, a centered title, a ViewPager and a right-side text button.
 */
package com.prinotix.middleman.module.order.view;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.bradania.library.mvp.view.BaseView;

public class PicturePreviewDelegate  extends BaseView {

    @BindView(R.id.img_btn_left)
    public ImageView imgBtnLeft;
    @BindView(R.id.txt_title_center)
    public CustomFontTextView txtTitleCenter;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.txt_btn_right)
    public TextView txtBtnRight;

    /**
     * Must define all four bound ids.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_preview;
    }

}
