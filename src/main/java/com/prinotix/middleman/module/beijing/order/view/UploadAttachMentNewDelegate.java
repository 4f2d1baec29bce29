/*
 * Declares the views of an attachment upload screen as public fields. These are a toolbar, a
 * RecyclerView, a FrameLayout container, and a content area with separate loading and failure
 * panels, each holding its own image and text. UploadAttachMentNewDelegate_ViewBinding fills all
 * fourteen fields from the layout named by getLayoutId.
 */
package com.prinotix.middleman.module.beijing.order.view;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.view.SrcAutoAnimationImageView;
import com.bradania.library.mvp.view.BaseView;

public class UploadAttachMentNewDelegate extends BaseView {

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
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.fragment_container)
    public FrameLayout fragmentContainer;
    /**
     * llLoadContent, rlLoadLoading and rlLoadFail are three separate containers, and nothing in
     * this class switches between them.
     */
    @BindView(R.id.ll_load_content)
    public LinearLayout llLoadContent;
    @BindView(R.id.tv_load_loading_image)
    public SrcAutoAnimationImageView tvLoadLoadingImage;
    @BindView(R.id.tv_load_loading_text)
    public CustomFontTextView tvLoadLoadingText;
    @BindView(R.id.rl_load_loading)
    public RelativeLayout rlLoadLoading;
    @BindView(R.id.tv_load_fail_image)
    public ImageView tvLoadFailImage;
    @BindView(R.id.tv_load_fail_text)
    public CustomFontTextView tvLoadFailText;
    @BindView(R.id.rl_load_fail)
    public RelativeLayout rlLoadFail;

    /**
     * The returned layout must contain all fourteen ids above, since each is bound as required.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_attachment_new;
    }

}
