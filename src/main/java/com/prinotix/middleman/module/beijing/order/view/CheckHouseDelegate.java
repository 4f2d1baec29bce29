/*
 * Holds the toolbar views and upload-picture list of one screen as public fields.
 * CheckHouseDelegate_ViewBinding fills them from a view built on the layout that getLayoutId
 * names, so they stay null until that binding runs and after it is unbound.
 */
package com.prinotix.middleman.module.beijing.order.view;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.bradania.library.mvp.view.BaseView;

public class CheckHouseDelegate extends BaseView {

    @BindView(R.id.img_btn_left)
    public ImageView imgBtnLeft;
    @BindView(R.id.txt_title_center)
    public CustomFontTextView txtTitleCenter;
    @BindView(R.id.txt_btn_right)
    public CustomFontTextView txtBtnRight;
    @BindView(R.id.img_btn_right)
    public ImageView imgBtnRight;
    @BindView(R.id.relayout_tool_bar)
    public RelativeLayout relayoutToolBar;
    @BindView(R.id.list_upload_pic)
    public RecyclerView listUploadPic;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_house;
    }

}
