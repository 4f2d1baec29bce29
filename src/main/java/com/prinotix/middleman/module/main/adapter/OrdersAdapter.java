/*
 * Delegate section that shows the case list as a nested vertical RecyclerView inside its single
 * row. The section holds the case list by reference. Each bind builds a fresh OrderItemAdapter
 * over that list plus a new layout manager, and keeps the item adapter so refreshOrderItems can
 * dismiss its popup.
 */
package com.prinotix.middleman.module.main.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbetra.app.yl.R;
import com.prinotix.middleman.module.main.bean.MainDataResponseBean;

import java.util.List;

public class OrdersAdapter extends BaseDelegateAdapter<OrdersAdapter.OrdersViewHolder>{

    private OrderItemAdapter itemAdapter;

    private List<MainDataResponseBean.CaseDetailBean> caseDetails;

    public OrdersAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }

    public void setCaseDetails(List<MainDataResponseBean.CaseDetailBean> caseDetails) {
        this.caseDetails = caseDetails;
    }

    public void updateCases(List<MainDataResponseBean.CaseDetailBean> list){
        // setCaseDetails must have run first, or this throws. The old list object is emptied
        // before being replaced, so a caller still holding it sees it cleared. If list is that
        // same object, it is emptied before it is stored.
        caseDetails.clear();
        caseDetails = list;
        // Notifying rebinds the single row, which rebuilds the nested adapter over the new list.
        notifyDataSetChanged();
    }

    public OrdersViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_orders,parent,false);
        return new OrdersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrdersViewHolder ordersViewHolder = (OrdersViewHolder) holder;
        // Each bind replaces itemAdapter, so refreshOrderItems reaches only the adapter from the
        // latest bind.
        itemAdapter = new OrderItemAdapter(activity);
        itemAdapter.setOrders(caseDetails);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ordersViewHolder.listOrder.setLayoutManager(layoutManager);
        ordersViewHolder.listOrder.setAdapter(itemAdapter);
    }

    /**
     * This only closes the nested adapter's popup and reloads no data. Before the first bind there
     * is no item adapter, so it does nothing.
     */
    public void refreshOrderItems(){
        if(itemAdapter != null){
            itemAdapter.dismissPopup();
        }
    }

    static class OrdersViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.list_order)
        RecyclerView listOrder;
        public OrdersViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
