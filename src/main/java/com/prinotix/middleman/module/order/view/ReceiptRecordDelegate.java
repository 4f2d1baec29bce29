/*
 * Names the receipt record layout and declares seven views that a generated binding fills from it:
 * a back image, a title, an empty-state panel, and a CanRefreshLayout together with its header,
 * RecyclerView and load-more footer.
 */
package com.prinotix.middleman.module.order.view;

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

public class ReceiptRecordDelegate extends BaseView {

    @BindView(R.id.img_btn_left)
    public ImageView imgBtnLeft;
    @BindView(R.id.txt_title_center)
    public CustomFontTextView txtTitleCenter;
    @BindView(R.id.rl_load_empty)
    public RelativeLayout rlLoadEmpty;

    /**
     * The header, content and footer are bound one by one as well as their parent refreshLayout,
     * so each part can be reached directly.
     */
    @BindView(R.id.can_refresh_header)
    public LftRefreshHeaderView canRefreshHeader;
    @BindView(R.id.can_content_view)
    public RecyclerView canContentView;
    @BindView(R.id.can_refresh_footer)
    public LftLoadMoreView canRefreshFooter;
    @BindView(R.id.refresh_layout)
    public CanRefreshLayout refreshLayout;


    @Override
    public int getLayoutId() {
        return R.layout.activity_receipt_record;
    }
}
