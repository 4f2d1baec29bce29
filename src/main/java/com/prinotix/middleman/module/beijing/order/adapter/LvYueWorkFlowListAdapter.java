/*
 * Shows a vertical list of yearly groups, each with a year label above a nested list of that
 * year's events. setEventProcesses replaces the adapter's own copy of the groups and refreshes the
 * list. Each bind then builds a fresh LinearLayoutManager and LvYueWorkFlowListItemAdapter for the
 * row's nested RecyclerView and hands it that group's event list.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;
import com.prinotix.middleman.module.beijing.order.bean.LvYueWorkFlowResponseBean;

import java.util.ArrayList;
import java.util.List;

public class LvYueWorkFlowListAdapter extends DelegateAdapter.Adapter {
    /**
     * The adapter owns this list and never replaces it after construction; setEventProcesses only
     * clears and refills it.
     */
    private List<LvYueWorkFlowResponseBean.EventProcess> eventProcesses;
    private Context context;

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_year) CustomFontTextView1 txtYear;
        @BindView(R.id.recycler_view) RecyclerView recyclerView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public LvYueWorkFlowListAdapter(Context context) {
        this.eventProcesses = new ArrayList<>();
        this.context = context;
    }

    /**
     * One item per row, stacked vertically.
     */
    @Override public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        return layoutHelper;
    }


    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public LvYueWorkFlowListAdapter.ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new LvYueWorkFlowListAdapter.ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.include_recycler_view_for_lv_yue_work_flow_list_view, parent, false));
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((LvYueWorkFlowListAdapter.ItemViewHolder) holder, position);
    }

    public void bindItemViewHolder(LvYueWorkFlowListAdapter.ItemViewHolder viewHolder, int position) {
        // A new manager and a new nested adapter are made on every bind, so a recycled row drops
        // whatever the previous group had shown.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        viewHolder.txtYear.setText(eventProcesses.get(position).getYear());
        viewHolder.recyclerView.setLayoutManager(layoutManager);
        LvYueWorkFlowListItemAdapter adapter = new LvYueWorkFlowListItemAdapter(context);
        // setEventItems copies the events into the nested adapter, so it does not share this
        // group's list.
        adapter.setEventItems(eventProcesses.get(position).getEventList());
        viewHolder.recyclerView.setAdapter(adapter);
    }

    public void setEventProcesses(List<LvYueWorkFlowResponseBean.EventProcess> list) {
        // Clearing before copying means a null or empty argument empties the list;
        // notifyDataSetChanged then redraws every row.
        eventProcesses.clear();
        if (list != null) {
            eventProcesses.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override public int getItemCount() {
        return eventProcesses.size();
    }

}
