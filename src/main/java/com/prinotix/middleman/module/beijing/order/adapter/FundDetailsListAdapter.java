/*
 * Shows the detail entries of one fund type, one row per entry, all with view type 0. Each row
 * shows label and value pairs for the amount and the date, plus a status text whose colour depends
 * on the status code. setDetails replaces the list and redraws every row.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;
import com.prinotix.middleman.module.beijing.home.adapter.PlaceholderAdapter;
import com.prinotix.middleman.module.beijing.order.bean.FundDetailsResponseBean;
import com.bradania.library.core.common.util.ResUtils;

import java.util.ArrayList;
import java.util.List;

public class FundDetailsListAdapter extends PlaceholderAdapter {

    private List<FundDetailsResponseBean.FundTypeList.DetailList> details = new ArrayList<>();
    /**
     * Status code compared against each entry's getAmountStatus to choose the highlight colour.
     */
    private static final String STATUS_ZERO = "0";

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_fund_details_list, parent, false);
        viewHolder = new ListViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Always true, since getItemViewType returns 0 for every position.
        if (getItemViewType(position) == 0) {
            ListViewHolder listHolder = (ListViewHolder) holder;
            listHolder.txtMoney.setText(details.get(position).getAmountKey());
            listHolder.txtMoneyValue.setText(details.get(position).getAmountValue());
            listHolder.txtDate.setText(details.get(position).getDateKey());
            listHolder.txtDateValue.setText(details.get(position).getDateValue());
            listHolder.txtFundStatus.setText(details.get(position).getAmountStatusResult());
            // Status "0" uses color_FF6F00, and any other code, null included, uses color_999999.
            // The constant is the receiver of equals, so a null status does not throw.
            listHolder.txtFundStatus.setTextColor(STATUS_ZERO.equals(details.get(position).getAmountStatus()) ? ResUtils.getColor(R.color.color_FF6F00) : ResUtils.getColor(R.color.color_999999));
            // Hides the divider on the last row: with 4 entries, position 3 equals size() - 1.
            listHolder.viewBottomLine.setVisibility(position == details.size() - 1 ? View.GONE : View.VISIBLE);
        }
    }

    public void setDetails(List<FundDetailsResponseBean.FundTypeList.DetailList> details) {
        // A null argument leaves the current rows unchanged, while an empty list clears them.
        if (details != null) {
            this.details.clear();
            this.details.addAll(details);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // There is no header or footer, so positions map straight to list indexes and an empty
        // list shows nothing.
        return details.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    static class ListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_money)
        CustomFontTextView1 txtMoney;
        @BindView(R.id.txt_money_value)
        CustomFontTextView1 txtMoneyValue;
        @BindView(R.id.txt_date)
        CustomFontTextView1 txtDate;
        @BindView(R.id.txt_date_value)
        CustomFontTextView1 txtDateValue;
        @BindView(R.id.txt_fund_status)
        CustomFontTextView1 txtFundStatus;
        @BindView(R.id.view_bottom_line)
        View viewBottomLine;

        ListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
