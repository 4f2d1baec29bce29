/*
 * Shows one row per transaction party in a list, with a role heading on the first row only, the
 * party's name, an agent tag and a dial button. The caller hands in the list with setTransactions
 * before the list is laid out, and getItemCount reads its size. onCreateViewHolder inflates the
 * row layout into a holder, and onBindViewHolder fills that row from the entry at the same
 * position. The middle-row adapter uses this one class for both its buyer list and its seller
 * list, and the heading text comes from the role code of the first entry.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.middleman.module.beijing.order.bean.OrderDetailResponse;
import com.prinotix.middleman.module.main.adapter.BaseDelegateAdapter;

import java.util.List;

/**
 * 描述：订单详情中买方/卖方列表的adapter
 */

public class OrderDetailBuyerOrSellerListAdapter extends BaseDelegateAdapter<OrderDetailBuyerOrSellerListAdapter.OrderDetailBuyerListViewHolder> {

    /**
     * Held by reference as passed in; a null list counts as zero rows in getItemCount.
     */
    private List<OrderDetailResponse.TransactionObject> transactions;

    public OrderDetailBuyerOrSellerListAdapter(Activity activity) {
        super(activity);
    }

    public void setTransactions(List<OrderDetailResponse.TransactionObject> transactions) {
        this.transactions = transactions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_order_detail_buyer_or_seller, parent, false);
        return new OrderDetailBuyerListViewHolder(view);
    }

    /**
     * Maps a role code to its heading: "2" gives the buyer label, "1" the seller label, and any
     * other value, null included, gives an empty string.
     */
    private String roleLabel(String role) {
        if ("2".equals(role)) return "买方";
        if ("1".equals(role)) return "卖方";
        return "";
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null entry returns before touching the holder, so a recycled row keeps the texts and
        // tag of whatever it showed before.
        OrderDetailResponse.TransactionObject transaction = transactions.get(position);
        if (transaction == null) {
            return;
        }
        OrderDetailBuyerListViewHolder transactionHolder = (OrderDetailBuyerListViewHolder) holder;
        // Only the first row shows the heading. INVISIBLE still takes layout space, so later rows
        // keep the room the heading would use.
        if (position == 0) {
            transactionHolder.txtRoleName.setText(roleLabel(transaction.getRole()));
            transactionHolder.txtRoleName.setVisibility(View.VISIBLE);
        } else {
            transactionHolder.txtRoleName.setVisibility(View.INVISIBLE);
        }

        // The listener gets this adapter and this row's transaction, so a tap acts on that party;
        // each bind replaces the listener left by an earlier bind of the same holder.
        transactionHolder.imgBuyerPhone.setOnClickListener(new PhoneDialClickListener(OrderDetailBuyerOrSellerListAdapter.this,transaction));
        transactionHolder.txtBuyerName.setText(transaction.getName());
        // Client "2" shows the agent tag and "1" hides it. Any other value leaves the tag's text
        // and visibility as the holder last had them, so a recycled row can still show an earlier
        // row's tag.
        if ("2".equals(transaction.getClient())) {
            transactionHolder.txtBuyerAgent.setText("代理人");
            transactionHolder.txtBuyerAgent.setVisibility(View.VISIBLE);
        } else if ("1".equals(transaction.getClient())) {
            transactionHolder.txtBuyerAgent.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return transactions == null ? 0 : transactions.size();
    }


    /**
     * Its fields are filled by the generated binding class through ButterKnife.bind, which is why
     * they are package-visible rather than private.
     */
    static class OrderDetailBuyerListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_buyer_phone)
        ImageView imgBuyerPhone;
        @BindView(R.id.txt_buyer_name)
        CustomFontTextView txtBuyerName;
        @BindView(R.id.txt_buyer_agent)
        CustomFontTextView txtBuyerAgent;
        @BindView(R.id.txt_role_name)
        CustomFontTextView txtRoleName;

        public OrderDetailBuyerListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
