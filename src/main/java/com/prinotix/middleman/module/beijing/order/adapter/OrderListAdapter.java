/*
 * Shows a vertical list of orders, one row per OrderList item. Each row is inflated from
 * item_order_list_main_beijing, its views are bound through OrderListViewHolder, and it is filled
 * from the item's address, protocol number, start date and fund status. On every bind the row
 * button gets a new OrderListClickListener built from this adapter, the position and the item. The
 * OnButtonClickListener passed to the constructor is kept in a field.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.belbetra.app.yl.R;
import com.prinotix.base.other.vlayout.CommonVlayoutRecyclerAdapter1;
import com.prinotix.base.ui.CustomFontTextView1;
import com.prinotix.base.ui.view.canrefresh.control.RefreshEnableControl;
import com.prinotix.middleman.module.beijing.order.bean.OrderListResponseBean;
import com.bradania.library.core.common.util.ResUtils;

public class OrderListAdapter extends CommonVlayoutRecyclerAdapter1<OrderListResponseBean.OrderList> {
    /**
     * Set once in the constructor. It has package visibility, so code in this package that holds
     * the adapter can reach it.
     */
    OnButtonClickListener listener;

    public interface OnButtonClickListener {
        void onButtonClick(int position, String houseId, String fundStatus);
    }

    public OrderListAdapter(RefreshEnableControl refreshEnableControl, OnButtonClickListener listener) {
        super(refreshEnableControl);
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A LinearLayoutHelper lays the rows out one under another as a single linear section.
        return new LinearLayoutHelper();
    }

    @Override
    protected RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent) {
        // The row is inflated against the parent so it keeps its layout parameters, but with
        // attachToRoot false, so it is not attached to the RecyclerView here.
        return new OrderListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list_main_beijing, parent, false));
    }

    @Override
    protected void bindDataViewHolder(RecyclerView.ViewHolder holder, OrderListResponseBean.OrderList data, int position) {
        OrderListViewHolder viewHolder = (OrderListViewHolder) holder;
        viewHolder.txtOrderAddress.setText(data.getHouseAddress());
        // The label and the number are joined with two spaces. For example, label "No." and bargNo
        // "A123" show "No.  A123". A null bargNo shows as the text null.
        viewHolder.txtProtocolNo.setText(ResUtils.getString(R.string.text_protocol_no) + "  " + data.getBargNo());
        viewHolder.txtOrderStartDate.setText(data.getOrderStartDate());
        applyFundStatusStyle(viewHolder.txtFundStatus, data.getFundStatus());
        // A new listener is set on each bind, so a recycled row never fires with the position and
        // data of the item it showed before.
        viewHolder.layoutItemBtn.setOnClickListener(new OrderListClickListener(this,position,data));
    }

    /**
     * Only "1" and "2" restyle the badge; any other value, null included, clears its text and
     * background. Comparing from the literal keeps a null status from throwing.
     */
    private void applyFundStatusStyle(CustomFontTextView1 view, String fundStatus) {
        if ("1".equals(fundStatus)) {
            view.setBackgroundColor(ResUtils.getColor(R.color.color_FFE5D0));
            view.setTextColor(ResUtils.getColor(R.color.color_FF6F00));
            view.setText(ResUtils.getString(R.string.text_deposit_big_title));
        } else if ("2".equals(fundStatus)) {
            view.setBackgroundColor(ResUtils.getColor(R.color.color_FFDEDE));
            view.setTextColor(ResUtils.getColor(R.color.color_FF3B3B));
            view.setText(ResUtils.getString(R.string.text_fangkuan_big_title));
        } else {
            view.setBackgroundResource(0);
            view.setText("");
        }
    }

    static class OrderListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_fund_status)
        CustomFontTextView1 txtFundStatus;
        @BindView(R.id.txt_order_address)
        CustomFontTextView1 txtOrderAddress;
        @BindView(R.id.txt_protocol_no)
        CustomFontTextView1 txtProtocolNo;
        @BindView(R.id.txt_order_start_date)
        CustomFontTextView1 txtOrderStartDate;
        @BindView(R.id.layout_item_btn)
        LinearLayout layoutItemBtn;

        OrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
