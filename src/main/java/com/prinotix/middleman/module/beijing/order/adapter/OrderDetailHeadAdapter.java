/*
 * Renders the single head row of the order detail screen: address, order number, status and time,
 * a container that opens the fund details, and an optional action button. Callers push each value
 * in through its setter before the row is bound. onBindViewHolder copies the values into the views
 * on every bind, so a later setter call shows only after the row is bound again. The button is
 * shown only when buttonText is non-empty. Its click and the fund-details click are handled by
 * listener objects that each receive this adapter.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.middleman.module.main.adapter.BaseDelegateAdapter;
import com.bradania.library.core.common.util.StringUtils;

/**
 * 描述：订单详情头部布局
 */

public class OrderDetailHeadAdapter extends BaseDelegateAdapter<OrderDetailHeadAdapter.OrderDetailHeadViewHolder> {
    /**
     * Each field holds the last value passed to its setter, and the bind code reads it as is, with
     * no default when nothing was set.
     */
    private String address;
    /**
     * orderNo, buttonText and subtitle are package-visible, unlike the other fields, so other
     * classes in this package can read them straight from the adapter.
     */
    String orderNo;
    private String info;
    private String time;
    private String status;
    String buttonText;
    String subtitle;

    public OrderDetailHeadAdapter(Activity activity) {
        super(activity);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_order_detail_head, parent, false);
        return new OrderDetailHeadViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderDetailHeadViewHolder headHolder = (OrderDetailHeadViewHolder) holder;
        headHolder.txtOrderDetailAddress.setText(address);
        headHolder.txtOrderDetailNo.setText(orderNo);
        headHolder.txtOrderDetailStatus.setText(status);
        headHolder.txtOrderDetailTime.setText(time);
        // The assets info text is hidden on every bind, whatever info holds.
        headHolder.txtAssetsDetailInfo.setVisibility(View.INVISIBLE);
        //设置查看资金明细事件
        headHolder.rlAssetsDetail.setOnClickListener(new FundDetailsClickListener2(OrderDetailHeadAdapter.this));
        // The button is hidden first and shown again only when buttonText has content, so a
        // recycled head row never keeps a visible button from an earlier bind.
        headHolder.txtBtnOrderDetail.setVisibility(View.INVISIBLE);
        // When buttonText is empty no new listener is attached, and the button simply stays
        // invisible.
        if (!StringUtils.isEmpty(buttonText)) {
            headHolder.txtBtnOrderDetail.setOnClickListener(new WebViewClickListener(OrderDetailHeadAdapter.this));
            headHolder.txtBtnOrderDetail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holder for the head row; ButterKnife fills its package-visible fields through the generated
     * binding class.
     */
    static class OrderDetailHeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_order_detail_address)
        CustomFontTextView txtOrderDetailAddress;
        @BindView(R.id.txt_order_detail_no)
        CustomFontTextView txtOrderDetailNo;
        @BindView(R.id.txt_order_detail_status)
        CustomFontTextView txtOrderDetailStatus;
        @BindView(R.id.txt_order_detail_time)
        CustomFontTextView txtOrderDetailTime;
        @BindView(R.id.txt_btn_order_detail)
        CustomFontTextView txtBtnOrderDetail;
        @BindView(R.id.img_right_btn_index)
        ImageView imgRightBtnIndex;
        @BindView(R.id.txt_assets_detail_info)
        CustomFontTextView txtAssetsDetailInfo;
        @BindView(R.id.rl_btn_assets_detail)
        RelativeLayout rlBtnAssetsDetail;
        @BindView(R.id.rl_assets_detail)
        RelativeLayout rlAssetsDetail;
        /**
         * ButterKnife.bind runs the generated binding constructor, which sets all nine fields
         * before onBindViewHolder reads them.
         */
        public OrderDetailHeadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
