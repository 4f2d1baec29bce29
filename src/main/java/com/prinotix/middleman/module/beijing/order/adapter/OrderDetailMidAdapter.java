/*
 * Builds the middle row of the order detail screen, which nests three vertical lists for buyers,
 * sellers and payers. splitByRole sorts the transaction parties into the buyer and seller lists by
 * role code, and setPayers stores the payer list; both must run before the row binds.
 * onBindViewHolder then creates a fresh layout manager and child adapter for each nested list. It
 * uses OrderDetailBuyerOrSellerListAdapter for both buyers and sellers, and
 * OrderDetailPaymentListAdapter for payers.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbetra.app.yl.R;
import com.prinotix.middleman.module.beijing.order.bean.OrderDetailResponse;
import com.prinotix.middleman.module.main.adapter.BaseDelegateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：订单详情的中部的adapter，包含 买方卖方代理人 付款人 
 */

public class OrderDetailMidAdapter extends BaseDelegateAdapter<OrderDetailMidAdapter.OrderDetailMidViewHolder> {

    /**
     * These two lists are created once and refilled in place by splitByRole, so a child adapter
     * from the last bind still holds these same list objects.
     */
    private List<OrderDetailResponse.TransactionObject> buyers = new ArrayList<>();
    private List<OrderDetailResponse.TransactionObject> sellers = new ArrayList<>();
    /**
     * Unlike buyers and sellers, payers starts null and is passed on by reference; the payment
     * list adapter counts a null list as zero rows.
     */
    private List<OrderDetailResponse.PayerBean> payers;

    public OrderDetailMidAdapter(Activity activity) {
        super(activity);
    }

    /**
     * Clears both lists, then appends each entry in input order: role "2" goes to buyers, "1" goes
     * to sellers, and any other role, null included, is dropped. Example: roles ["1","2","2","3"]
     * give two buyers and one seller. A null list argument throws at the loop, and a null entry
     * throws at getRole.
     */
    public void splitByRole(List<OrderDetailResponse.TransactionObject> transactions) {
        buyers.clear();
        sellers.clear();
        for (OrderDetailResponse.TransactionObject t : transactions) {
            if ("2".equals(t.getRole())) {
                buyers.add(t);
            } else if ("1".equals(t.getRole())) {
                sellers.add(t);
            }
        }
    }

    public void setPayers(List<OrderDetailResponse.PayerBean> payers) {
        this.payers = payers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_order_detail_mid, parent, false);
        return new OrderDetailMidViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each bind replaces all three layout managers and adapters, so the nested lists are
        // rebuilt from the current buyers, sellers and payers every time this row is bound.
        OrderDetailMidViewHolder midHolder = (OrderDetailMidViewHolder) holder;

        //创建买家列表的adapter
        LinearLayoutManager buyerLayoutManager = new LinearLayoutManager(activity);
        buyerLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        midHolder.listBuyer.setLayoutManager(buyerLayoutManager);
        OrderDetailBuyerOrSellerListAdapter buyerAdapter = new OrderDetailBuyerOrSellerListAdapter(activity);
        // Because buyers holds only role "2" entries, the child adapter's first-row heading here
        // is the buyer label; the seller list gets the seller label the same way.
        buyerAdapter.setTransactions(buyers);
        midHolder.listBuyer.setAdapter(buyerAdapter);

        //创建卖家列表的adapter
        LinearLayoutManager sellerLayoutManager = new LinearLayoutManager(activity);
        sellerLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        midHolder.listSeller.setLayoutManager(sellerLayoutManager);
        OrderDetailBuyerOrSellerListAdapter sellerAdapter = new OrderDetailBuyerOrSellerListAdapter(activity);
        sellerAdapter.setTransactions(sellers);
        midHolder.listSeller.setAdapter(sellerAdapter);

        //设置付款人列表
        LinearLayoutManager payerLayoutManager = new LinearLayoutManager(activity);
        payerLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        midHolder.listPayment.setLayoutManager(payerLayoutManager);
        OrderDetailPaymentListAdapter orderDetailPaymentListAdapter = new OrderDetailPaymentListAdapter(activity);
        orderDetailPaymentListAdapter.setPayers(payers);
        midHolder.listPayment.setAdapter(orderDetailPaymentListAdapter);
    }


    static class OrderDetailMidViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.list_buyer)
        RecyclerView listBuyer;
        @BindView(R.id.list_seller)
        RecyclerView listSeller;

        @BindView(R.id.list_payment)
        RecyclerView listPayment;

        /**
         * The constructor is package-private, so only code in this package, such as
         * onCreateViewHolder, can create the holder.
         */
        OrderDetailMidViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
