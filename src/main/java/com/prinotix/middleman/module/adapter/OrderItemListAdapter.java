/*
 * Shows the fund entries of one order page as RecyclerView rows. setPage replaces the list with
 * the page's fund list and refreshes. bindItem fills each row with amount, parties, next step,
 * type name and icon, and lays out one button per operator toward the right edge. Button and row
 * taps go to listener objects given this adapter and the row position. itemListener holds a
 * SubmitCallback supplied from outside.
 */
package com.prinotix.middleman.module.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.CustomFontTextView1;
import com.prinotix.middleman.module.bean.OrderListResponse;
import com.prinotix.middleman.module.order.listener.SubmitCallback;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.core.common.utils.NumberUtils;
import com.bradania.library.a.b.ui.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述： 订单列表列表适配器
 */
public class OrderItemListAdapter extends RecyclerView.Adapter<OrderItemListAdapter.OrderItemListViewHolder> {

    private final Activity activity;
    private final LayoutInflater inflater;
    /**
     * Page last passed to setPage; its fund list is copied into fundItems.
     */
    OrderListResponse.PageListBean selectedPage;

    @Override
    public void onBindViewHolder(OrderItemListViewHolder holder, int i) {
        bindItem(holder, i);
    }

    @Override
    public OrderItemListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public OrderItemListAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    static class OrderItemListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_business_type) ImageView imgBusinessType;
        @BindView(R.id.txt_business_type) CustomFontTextView txtBusinessType;
        @BindView(R.id.txt_money_number) CustomFontTextView1 txtMoneyNumber;
        @BindView(R.id.txt_operation_remind) CustomFontTextView1 txtOperationRemind;

        @BindView(R.id.txt_buyer_name_label) CustomFontTextView1 txtBuyerNameLabel;
        @BindView(R.id.txt_buyer_name) CustomFontTextView1 txtBuyerName;
        @BindView(R.id.txt_seller_name_label) CustomFontTextView1 txtSellerNameLabel;
        @BindView(R.id.txt_seller_name) CustomFontTextView1 txtSellerName;


        @BindView(R.id.rlayout_merge_payment) RelativeLayout rlayoutMergePayment;
        @BindView(R.id.view_diver) View viewDiver;

        public OrderItemListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public OrderItemListViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the application context from ApplicationHolder instead of parent's, and
        // with attachToRoot false so the RecyclerView attaches the row.
        View view = LayoutInflater.from(ApplicationHolder.getContext()).inflate(R.layout.item_order_item_list, parent, false);
        return new OrderItemListViewHolder(view);
    }

    public void bindItem(OrderItemListViewHolder holder, int position) {
        // getAmount must be a numeric string: Double.parseDouble throws NumberFormatException
        // otherwise, and NullPointerException on null.
        holder.txtMoneyNumber.setText("￥" + NumberUtils.format(Double.parseDouble(fundItems.get(position).getAmount()), true, 2));
        holder.txtBuyerName.setText(fundItems.get(position).getBuyerName());
        holder.txtBuyerNameLabel.setText(fundItems.get(position).getBuyerNameLabel());
        holder.txtSellerNameLabel.setText(fundItems.get(position).getSellerNameLabel());
        holder.txtSellerName.setText(fundItems.get(position).getSellerName());
        // getNextWorkFlow must not return null, or binding throws.
        holder.txtOperationRemind.setText(fundItems.get(position).getNextWorkFlow().getName());
        holder.txtBusinessType.setText(fundItems.get(position).getName());
        holder.imgBusinessType.setImageResource(getFundTypeIconRes(fundItems.get(position).getFundType()));
        if (fundItems.size() - 1 == position) {
            holder.viewDiver.setVisibility(View.GONE);
        }

        List<OrderListResponse.PageListBean.FundListBean.OperatorListBean> operatorList = fundItems.get(position).getOperatorList();
        if (operatorList != null && operatorList.size() > 0) {
            holder.rlayoutMergePayment.setVisibility(View.VISIBLE);
            // Removes buttons left by an earlier binding of this recycled row before adding the
            // new ones.
            holder.rlayoutMergePayment.removeAllViews();
            // Buttons are placed right to left through a left margin of screen width minus the
            // running total of widths plus 15dp gaps. With a 1080px screen, 200px buttons and 15dp
            // as 45px, the first gets 1080-245=835 and the second 1080-490=590.
            int displayWidth = ScreenUtils.getDisplayMetrics().widthPixels;
            int marginRight = 0;

            for (OrderListResponse.PageListBean.FundListBean.OperatorListBean operatorListBean : operatorList) {
                View view = inflater.inflate(R.layout.item_order_list_button, null, false);
                // Zero specs are UNSPECIFIED, so the measured width is the button's natural width.
                view.measure(0, 0);
                marginRight += view.getMeasuredWidth();
                marginRight += ScreenUtils.dp2px(15.0F);
                // -2 is WRAP_CONTENT for both width and height.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                layoutParams.setMargins(displayWidth - marginRight, 0, 0, 0);

                CustomFontTextView txtButton = view.findViewById(R.id.txt_order_list_button);

                txtButton.setBackgroundResource(R.drawable.selector_0000_5873fc_dce8ef_w82);

                txtButton.setText(operatorListBean.getValue());
                // The operator key rides on the tag while its value is the visible label.
                txtButton.setTag(operatorListBean.getKey());
                view.setLayoutParams(layoutParams);
                holder.rlayoutMergePayment.addView(view);
                txtButton.setOnClickListener(new OrderItemActionListener(this, position));
            }


        } else {
            holder.rlayoutMergePayment.removeAllViews();
            holder.rlayoutMergePayment.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new OrderItemDetailListener(this, position));
    }

    @Override
    public int getItemCount() {
        return fundItems.size();
    }

    ArrayList<OrderListResponse.PageListBean.FundListBean> fundItems = new ArrayList<>();

    /**
     * page must be non-null; a null or empty fund list leaves the adapter with no rows.
     */
    public void setPage(OrderListResponse.PageListBean page) {
        selectedPage = page;
        fundItems.clear();
        if (selectedPage.getFundList() != null && !selectedPage.getFundList().isEmpty()) {
            fundItems.addAll(page.getFundList());
        }
        notifyDataSetChanged();
    }


    SubmitCallback itemListener;

    public void setItemListener(SubmitCallback itemListener) {
        this.itemListener = itemListener;
    }

    private int getFundTypeIconRes(String fundType) {
        int iconRes = R.drawable.ic_default_type;
        // A switch on a null String throws NullPointerException. Unknown types fall back to
        // ic_default_type; for example, DEPOSIT gives ic_deposit.
        switch (fundType) {
            case "HANDSEL_AMOUNT":
                iconRes = R.drawable.ic_handcel_amount;
                break;
            case "HUKOU_AMOUNT":
                iconRes = R.drawable.ic_hukou_amount;
                break;
            case "PURCHASE_AMOUNT":
                iconRes = R.drawable.ic_house_money;
                break;
            case "DEPOSIT":
                iconRes = R.drawable.ic_deposit;
                break;
            case "SPECIAL_BS_AMOUNT":
                iconRes = R.drawable.ic_special;
                break;
        }
        return iconRes;
    }
}
