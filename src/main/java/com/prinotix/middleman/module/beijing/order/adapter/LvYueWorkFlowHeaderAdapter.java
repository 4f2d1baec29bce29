/*
 * Shows the work flow steps as one list item holding a nested grid. The adapter has one item while
 * the stored list is non-empty and none while it is empty. Binding that item gives the nested
 * RecyclerView a fresh GridLayoutManager and a LvYueWorkFlowHeaderItemAdapter over this adapter's
 * own list. setWorkFlows replaces the list contents and redraws.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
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
import com.prinotix.middleman.module.beijing.order.bean.LvYueWorkFlowResponseBean;

import java.util.ArrayList;
import java.util.List;

public class LvYueWorkFlowHeaderAdapter extends DelegateAdapter.Adapter {
    /**
     * Used to inflate the item and to build the nested layout manager and adapter.
     */
    private Context context;
    private List<LvYueWorkFlowResponseBean.WorkFlow> workFlows = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHeaderViewHolder(((LvYueWorkFlowHeaderViewHolder) holder), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHeaderViewHolder(parent, viewType);
    }

    public LvYueWorkFlowHeaderAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A linear helper is enough, because this adapter exposes at most one item.
        return new LinearLayoutHelper();
    }

    public LvYueWorkFlowHeaderViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        return new LvYueWorkFlowHeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.include_recycler_view_for_lv_yue_work_flow_header_view, parent, false));
    }

    public void bindHeaderViewHolder(LvYueWorkFlowHeaderViewHolder holder, int position) {
        // at most 5 columns per row
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, workFlows.size() <= 5 ? workFlows.size() : 5);
        holder.canContentView.setLayoutManager(gridLayoutManager);
        // A new nested adapter is built on every bind and is handed this adapter's workFlows
        // field.
        LvYueWorkFlowHeaderItemAdapter adapter = new LvYueWorkFlowHeaderItemAdapter(context, workFlows);
        holder.canContentView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return workFlows.isEmpty() ? 0 : 1;
    }

    public void setWorkFlows(List<LvYueWorkFlowResponseBean.WorkFlow> workFlows) {
        // The list is cleared before the null check, so a null argument empties it and the item
        // count drops to 0.
        this.workFlows.clear();
        if (workFlows != null)
            this.workFlows.addAll(workFlows);
        notifyDataSetChanged();
    }

    public class LvYueWorkFlowHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.can_content_view)
        RecyclerView canContentView;

        public LvYueWorkFlowHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
