/*
 * Declares the views of an order detail screen as public fields. These are a toolbar with left and
 * right buttons, a title and an index image, plus a CanRefreshLayout group of header, RecyclerView
 * content view and footer. OrderDetailDelegate_ViewBinding fills the fields from the layout named
 * by getLayoutId and nulls them on unbind.
 */
package com.prinotix.middleman.module.beijing.order.view;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.view.canrefresh.CanRefreshLayout;
import com.prinotix.base.ui.view.canrefresh.lft.LftLoadMoreView;
import com.prinotix.base.ui.view.canrefresh.lft.LftRefreshHeaderView;
import com.bradania.library.mvp.view.BaseView;

public class OrderDetailDelegate extends BaseView {

    @BindView(R.id.img_btn_left)
    public ImageView imgBtnLeft;
    @BindView(R.id.txt_title_center)
    public CustomFontTextView txtTitleCenter;
    @BindView(R.id.img_index)
    public ImageView imgIndex;
    @BindView(R.id.txt_btn_right)
    public CustomFontTextView txtBtnRight;
    @BindView(R.id.img_btn_right)
    public ImageView imgBtnRight;
    @BindView(R.id.relayout_tool_bar)
    public RelativeLayout relayoutToolBar;
    @BindView(R.id.can_refresh_header)
    public LftRefreshHeaderView canRefreshHeader;
    @BindView(R.id.can_content_view)
    public RecyclerView canContentView;
    @BindView(R.id.can_refresh_footer)
    public LftLoadMoreView canRefreshFooter;
    @BindView(R.id.refresh_layout)
    public CanRefreshLayout refreshLayout;

    /**
     * Every one of the ten ids bound above must exist in this layout, because each lookup is
     * required.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

}
