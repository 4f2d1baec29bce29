/*
 * Lists fund types below a header that shows the total amount. Position 0 is always the header,
 * and positions 1 to n show fundTypes entries 0 to n-1. getItemViewType chooses header or row from
 * the position, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it
 * from the list and amount string that setData stores together. Each row gets a
 * FundDetailsClickListener built with this adapter and the row's list index.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;
import com.prinotix.middleman.module.beijing.home.adapter.PlaceholderAdapter;
import com.prinotix.middleman.module.beijing.order.bean.FundDetailsResponseBean;

import java.util.ArrayList;
import java.util.List;

public class FundDetailsAdapter extends PlaceholderAdapter {

    /**
     * Rows use view type 0, and the header uses this value.
     */
    private static final int TYPE_HEADER = 1;
    private List<FundDetailsResponseBean.FundTypeList> fundTypes = new ArrayList<>();
    private String amount;

    /**
     * Package-private; set once in the constructor and not read anywhere in this class.
     */
    OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public FundDetailsAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type other than 0 or 1, which getItemViewType never returns.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_fund_details, parent, false);
                holder = new ListViewHolder(view);
                break;
            case TYPE_HEADER:
                View HeadView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_fund_details_header, parent, false);
                holder = new HeaderViewHolder(HeadView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case 0:
                final ListViewHolder listHolder = (ListViewHolder) holder;
                // position 0 is the header, so list items are shifted by one
                final int index = position - 1;
                listHolder.txtDetailName.setText(fundTypes.get(index).getDetailName());
                listHolder.txtDetailAmount.setText("¥" + fundTypes.get(index).getDetailAmount());
                // Last-row test. With 3 fund types the rows are positions 1 to 3, so position 3
                // equals size(): it hides its bottom line and takes the bg_3 background, while the
                // other rows use bg_2.
                listHolder.viewBottomLine.setVisibility(position == fundTypes.size() ? View.GONE : View.VISIBLE);
                listHolder.relayoutItemBtn.setBackgroundResource(position == fundTypes.size() ? R.drawable.layerlist_order_fund_details_bg_3 : R.drawable.layerlist_order_fund_details_bg_2);

                // A new listener is created on each bind with the list index rather than the
                // adapter position, so position 2 passes 1.
                listHolder.relayoutItemBtn.setOnClickListener(new FundDetailsClickListener(this,index));

                break;
            case TYPE_HEADER:
                HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
                headerHolder.txtFundValue.setText("¥" + amount);
                break;
        }
    }

    /**
     * A null list is ignored entirely, so the amount is not updated either. Otherwise the list
     * contents are replaced with the new elements and the whole adapter is redrawn.
     */
    public void setData(List<FundDetailsResponseBean.FundTypeList> list, String amount) {
        if (list != null) {
            this.fundTypes.clear();
            fundTypes.addAll(list);
            this.amount = amount;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // One extra item for the header, so an empty list still shows the header on its own.
        return (fundTypes.size() + 1);
    }

    @Override
    public int getItemViewType(int position) {
        return (position >= 1) ? 0 : TYPE_HEADER;
    }

    static class ListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_detail_name)
        CustomFontTextView1 txtDetailName;
        @BindView(R.id.txt_detail_amount)
        CustomFontTextView1 txtDetailAmount;
        @BindView(R.id.view_bottom_line)
        View viewBottomLine;
        @BindView(R.id.relayout_item_btn)
        RelativeLayout relayoutItemBtn;

        ListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_fund_value)
        CustomFontTextView1 txtFundValue;

        HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
