/*
 * Shows a list of funds in a RecyclerView, one row per fund with a type icon, a name and a
 * formatted waiting amount, and tracks which unpaid funds are selected. A fund counts as paid when
 * its waiting-amount text is zero; paid rows show a finished mark in place of the select icon.
 * setFundList supplies the list. setSelectMode rebuilds the shared selectedFunds list from it and
 * refreshes every row. Each bind reads that list to draw its select icon and attaches a tap
 * listener. Callers read the same list object through getSelectedFunds.
 */
package com.prinotix.middleman.module.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.util.TextConvertUtils;
import com.prinotix.middleman.module.order.bean.FundTypeListResponse;
import com.bradania.library.core.common.util.ResUtils;

import java.util.ArrayList;
import java.util.List;

public class FundTypeAdapter extends RecyclerView.Adapter<FundTypeAdapter.MoneyTypeViewHolder> {

    /**
     * Prefix that isPaid requires before it parses a waiting amount.
     */
    public static final String ZERO = "0";
    List<FundTypeListResponse.FundInfo> fundList;
    private LayoutInflater inflater;
    /**
     * Starts at zero in the constructor and goes up by one on each bind of a paid row.
     */
    int finishedCount;
    private boolean selectMode;
    /**
     * Created once and only cleared or refilled in place, so a reference taken from
     * getSelectedFunds keeps tracking the current selection.
     */
    List<FundTypeListResponse.FundInfo> selectedFunds;
    OnSelectionChangedListener listener;

    public FundTypeAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        finishedCount = 0;
        selectMode = false;
        selectedFunds = new ArrayList<FundTypeListResponse.FundInfo>();
    }

    @Override
    public MoneyTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_fund_type_adapter_layout, parent, false);
        return new MoneyTypeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MoneyTypeViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        // The list may be laid out before the funds arrive: no list yet counts as no rows.
        return fundList == null ? 0 : fundList.size();
    }

    public void bindItem(MoneyTypeViewHolder holder, int position) {
        // setFundList must have been called, because rows only exist when getItemCount sees a
        // list.
        FundTypeListResponse.FundInfo fundInfo = fundList.get(position);
        bindFundTypeIcon(holder.imgFoundType, fundInfo.getFundType());
        holder.txtFoundTitle.setText(fundInfo.getName());
        holder.txtAwaitAmount.setText(TextConvertUtils.formatThousands(fundInfo.getWaitAmount()));
        if (isPaid(fundInfo)) {
            holder.imgPayFinish.setVisibility(View.VISIBLE);
            holder.imgFoundSelect.setVisibility(View.INVISIBLE);
            finishedCount++;
        } else {
            holder.imgPayFinish.setVisibility(View.INVISIBLE);
            // setSelectMode builds the selection from the whole list and the row taps change it,
            // so a bind only shows it. contains relies on FundInfo.equals.
            boolean selected = selectedFunds.contains(fundInfo);
            // The tag is Boolean.TRUE for a selected row and null otherwise, so the selected state
            // travels with the icon view.
            holder.imgFoundSelect.setTag(selected ? Boolean.TRUE : null);
            updateSelectIcon(holder.imgFoundSelect, selected);
            if (View.INVISIBLE == holder.imgPayFinish.getVisibility()) {
                // The listener gets the adapter, the holder and this fund, and a new one replaces
                // the old each time a recycled holder is rebound.
                holder.imgFoundSelect.setOnClickListener(new FundTypeAdapterSelectClickListener(this, holder, fundInfo));
            }
        }
    }

    private static boolean isPaid(FundTypeListResponse.FundInfo fundInfo) {
        // The parse only runs on text that starts with "0". For example, "0.00" and "0" are paid,
        // "0.50" parses to 0.5 and is unpaid, and "12.00" is unpaid without being parsed.
        return fundInfo.getWaitAmount().startsWith(ZERO) && 0.00 == Double.valueOf(fundInfo.getWaitAmount());
    }

    void updateSelectIcon(ImageView imageView, boolean clicked) {
        if (clicked) {
            imageView.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_select));
        } else {
            imageView.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_not_select));
        }
    }

    private void bindFundTypeIcon(ImageView imageView, String fundType) {
        // Any fund type not listed below keeps the ic_special icon. fundType must not be null,
        // since a switch on a null String throws NullPointerException.
        int resId = R.drawable.ic_special;
        switch (fundType) {
            case "HANDSEL_AMOUNT":
                resId = R.drawable.ic_handcel_amount;
                break;
            case "HUKOU_AMOUNT":
                resId = R.drawable.ic_hukou_amount;
                break;
            case "PURCHASE_AMOUNT":
                resId = R.drawable.ic_house_money;
                break;
            case "DEPOSIT":
                resId = R.drawable.ic_deposit;
                break;
        }
        imageView.setImageDrawable(ResUtils.getDrawable(resId));
    }

    public void setFundList(List<FundTypeListResponse.FundInfo> fundList) {
        // Setting the list does not refresh the rows; setSelectMode calls notifyDataSetChanged.
        this.fundList = fundList;
    }

    public void setListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the live list, which setSelectMode and the row taps go on changing.
     */
    public List<FundTypeListResponse.FundInfo> getSelectedFunds() {
        return selectedFunds;
    }

    /**
     * 设置选择模式，进入选择模式时未完成自动视为选中
     *
     * @param selectMode true：已选中；false：取消全部
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        // The selection is rebuilt from the whole list before the refresh.
        selectedFunds.clear();
        // For a list whose waiting amounts are "0", "250.00" and "0.00", entering select mode
        // selects only the "250.00" fund. Leaving select mode, or having no list yet, leaves the
        // selection empty.
        if (selectMode && fundList != null) {
            for (FundTypeListResponse.FundInfo fundInfo : fundList) {
                if (!isPaid(fundInfo)) {
                    selectedFunds.add(fundInfo);
                }
            }
        }
        // Every visible row is rebound, so each one redraws its select icon from the rebuilt list.
        this.notifyDataSetChanged();
    }

    public static class MoneyTypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_found_select)
        ImageView imgFoundSelect;
        @BindView(R.id.img_found_type)
        ImageView imgFoundType;
        @BindView(R.id.img_pay_finish)
        ImageView imgPayFinish;
        @BindView(R.id.txt_found_title)
        CustomFontTextView txtFoundTitle;
        @BindView(R.id.txt_await_amount)
        CustomFontTextView txtAwaitAmount;

        public MoneyTypeViewHolder(View view) {
            super(view);
            // ButterKnife fills the five @BindView fields above through the matching ViewBinding
            // class.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnSelectionChangedListener {
        /**
         * setListener stores this callback; nothing in this class calls it.
         */
        void onSelectionChanged(List<FundTypeListResponse.FundInfo> selected, boolean all);
    }
}
