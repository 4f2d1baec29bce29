/*
 * Adapter for the order list, which places one header row before the orders and reports taps on an
 * order by its index in the list. Adapter position 0 is the header, and positions 1 to n map to
 * orderList indexes 0 to n-1. getItemCount, getItemViewType and onBindViewHolder all rely on this
 * mapping together. The list is held by reference and replaced through updateOrderList. Each order
 * row gets an OrderItemClickListener that carries its list index.
 */
package com.prinotix.middleman.module.beijing.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;
import com.prinotix.middleman.module.beijing.home.adapter.PlaceholderAdapter;
import com.prinotix.middleman.module.beijing.main.bean.MainDataResponseBean1;
import com.bradania.library.core.common.util.ResUtils;

import java.util.ArrayList;
import java.util.List;

public class MainOrderListAdapter extends PlaceholderAdapter {

    /**
     * View type of the header row. Order rows use 0.
     */
    private static final int TYPE_HEADER = 1;

    /**
     * Starts empty so getItemCount and the header check never meet null. A null list passed to the
     * constructor keeps this empty one.
     */
    private List<MainDataResponseBean1.OrderListBean> orderList = new ArrayList<>();

    /**
     * Read by OrderItemClickListener when a row is tapped.
     */
    OnOrderItemClickListener listener;

    /**
     * The given list is stored as is, not copied, so changes the caller makes to it show up once
     * the adapter is notified.
     */
    public MainOrderListAdapter(OnOrderItemClickListener listener, List<MainDataResponseBean1.OrderListBean> orderList) {
        this.listener = listener;
        if (orderList != null) {
            this.orderList = orderList;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                holder = new ListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_order_list_beijing, parent, false));
                break;
            case TYPE_HEADER:
                holder = new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_order_list_header_beijing, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                ListViewHolder listViewHolder = (ListViewHolder) holder;
                // position 0 is the header row, so list items are shifted by one
                int num = position - 1;
                // Example: with three orders, position 3 binds orderList.get(2), and its click
                // listener also receives 2, the list index rather than the adapter position.
                listViewHolder.txtProtocolNo.setText(ResUtils.getString(R.string.text_protocol_no) + "  " + orderList.get(num).getBargNo());
                listViewHolder.txtOrderAddressInfo.setText(orderList.get(num).getHouseAddress());
                listViewHolder.txtOrderStartDate.setText(orderList.get(num).getOrderStartDate());
                listViewHolder.txtOrderStatus.setText(orderList.get(num).getOrderStatus());
                bindFundStatus(listViewHolder.txtFundStatus, orderList.get(num).getFundStatus());
                listViewHolder.layoutItemBtn.setOnClickListener(new OrderItemClickListener(this, num));
                break;
            case TYPE_HEADER:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                // The header's inner layout is visible only while there are no orders, so an empty
                // list shows just the header with that layout.
                headerViewHolder.relayoutItem.setVisibility(orderList.isEmpty() ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One more than the order count, for the header. An empty list gives 1, and three orders
        // give 4.
        return orderList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position from 1 up is an order row, and only position 0 is the header.
        if (position >= 1) {
            return 0;
        } else {
            return TYPE_HEADER;
        }
    }

    /**
     * Swaps in a new list and redraws every row. A null argument is ignored, which keeps the
     * current list and display.
     */
    public void updateOrderList(List<MainDataResponseBean1.OrderListBean> orderList) {
        if (orderList == null) {
            return;
        }
        this.orderList = orderList;
        notifyDataSetChanged();
    }

    /**
     * Only "1" and "2" set colours and text; any other value, null included, hides the label.
     */
    private void bindFundStatus(CustomFontTextView1 customFontTextView1, String fundStatus) {
        // Made visible first because a recycled row may have been hidden by an earlier bind with
        // another status.
        customFontTextView1.setVisibility(View.VISIBLE);
        if ("1".equals(fundStatus)) {
            customFontTextView1.setBackgroundColor(ResUtils.getColor(R.color.color_FFE5D0));
            customFontTextView1.setTextColor(ResUtils.getColor(R.color.color_FF6F00));
            customFontTextView1.setText(ResUtils.getString(R.string.text_deposit_big_title));
        } else if ("2".equals(fundStatus)) {
            customFontTextView1.setBackgroundColor(ResUtils.getColor(R.color.color_FFDEDE));
            customFontTextView1.setTextColor(ResUtils.getColor(R.color.color_FF3B3B));
            customFontTextView1.setText(ResUtils.getString(R.string.text_fangkuan_big_title));
        } else {
            // INVISIBLE rather than GONE keeps the label's space in the row layout.
            customFontTextView1.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Holder for one order row, whose fields are filled from the inflated row view.
     */
    class ListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_order_address_info)
        CustomFontTextView1 txtOrderAddressInfo;
        @BindView(R.id.txt_protocol_no)
        CustomFontTextView1 txtProtocolNo;
        @BindView(R.id.txt_fund_status)
        CustomFontTextView1 txtFundStatus;
        @BindView(R.id.txt_order_status)
        CustomFontTextView1 txtOrderStatus;
        @BindView(R.id.txt_order_start_date)
        CustomFontTextView1 txtOrderStartDate;
        @BindView(R.id.layout_item_btn)
        LinearLayout layoutItemBtn;

        ListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the header row, whose only bound view is shown or hidden depending on whether the
     * order list is empty.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.relayout_item)
        RelativeLayout relayoutItem;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * position is the index into the order list, not the adapter position.
     */
    public interface OnOrderItemClickListener {
        void onItemClick(int position);
    }
}
