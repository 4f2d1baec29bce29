/*
 * Describes the attachment upload screen. getLayoutId names the layout to inflate, and the
 * matching binding class fills the @BindView fields from it, giving a title bar, a list and three
 * state containers.
 */
package com.prinotix.middleman.module.order.view;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belbetra.app.yl.R;
import com.bradania.library.mvp.view.BaseView;

public class UploadAttachMentDelegate extends BaseView {
    @BindView(R.id.img_btn_left)
    public ImageView imgBtnLeft;
    @BindView(R.id.txt_title_center)
    public TextView txtTitleCenter;
    /**
     * These two right-hand title-bar views are package-private, unlike the other fields, so only
     * code in this package can reach them.
     */
    @BindView(R.id.txt_btn_right)
    TextView txtBtnRight;
    @BindView(R.id.img_btn_right)
    ImageView imgBtnRight;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    /**
     * These are three containers for the content, loading and failure states of the screen.
     */
    @BindView(R.id.ll_load_content)
    public LinearLayout llLoadContent;
    @BindView(R.id.rl_load_loading)
    public RelativeLayout rlLoadLoading;
    @BindView(R.id.rl_load_fail)
    public RelativeLayout rlLoadFail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_attachment;
    }
}
