/*
 * Lists cash-distribution groups. Each row shows a group's key as its title and the group's value
 * list in a nested vertical RecyclerView. The caller supplies the groups through
 * setCashDistributeList, and both the item count and each bound row read that list. On each bind
 * the group's value list is handed to a new RecvMoneyManListAdapter, which draws the inner rows.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.middleman.module.beijing.order.bean.OrderDetailResponse;
import com.prinotix.middleman.module.main.adapter.BaseDelegateAdapter;

import java.util.List;

public class RecvMoneyListAdapter extends BaseDelegateAdapter<RecvMoneyListAdapter.RecvMoneyViewHolder> {
    private List<OrderDetailResponse.CashDistributeBean> cashDistributeList;

    public RecvMoneyListAdapter(Activity activity) {
        super(activity);
    }

    /**
     * Keeps the caller's list itself, not a copy, and triggers no redraw.
     */
    public void setCashDistributeList(List<OrderDetailResponse.CashDistributeBean> cashDistributeList) {
        this.cashDistributeList = cashDistributeList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecvMoneyViewHolder(inflater.inflate(R.layout.item_recv_money, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderDetailResponse.CashDistributeBean cashDistributeBean = cashDistributeList.get(position);
        // A null entry is skipped, and the holder's views are left as they were.
        if (cashDistributeBean != null) {
            RecvMoneyViewHolder viewHolder = (RecvMoneyViewHolder) holder;
            viewHolder.txtRecvName.setText(cashDistributeBean.getKey());
            // The inner list gets its own layout manager and adapter on every bind, so a recycled
            // row never keeps the previous group's recipients.
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            viewHolder.listRecvManList.setLayoutManager(layoutManager);
            RecvMoneyManListAdapter manListAdapter = new RecvMoneyManListAdapter(activity);
            manListAdapter.setRecvManList(cashDistributeBean.getValue());
            viewHolder.listRecvManList.setAdapter(manListAdapter);
        }
    }

    @Override
    public int getItemCount() {
        // If no list has been set, the count is zero, so onBindViewHolder is never asked for a
        // row.
        return cashDistributeList == null ? 0 : cashDistributeList.size();
    }

    static class RecvMoneyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_recv_name)
        CustomFontTextView txtRecvName;
        @BindView(R.id.list_recv_man_list)
        RecyclerView listRecvManList;

        public RecvMoneyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
