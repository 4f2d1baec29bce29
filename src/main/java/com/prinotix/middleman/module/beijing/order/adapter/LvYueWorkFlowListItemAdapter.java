/*
 * Shows the events of one year as a vertical list of rows, each with content, a time and a leading
 * mark. setEventItems replaces the adapter's copy of the events and refreshes the list, and
 * bindItemViewHolder shortens each event's time string for display. LvYueWorkFlowListAdapter
 * creates one of these adapters for each year row.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public class LvYueWorkFlowListItemAdapter extends DelegateAdapter.Adapter {
    /**
     * The adapter owns this list; setEventItems refills it in place.
     */
    private List<LvYueWorkFlowResponseBean.EventList> eventItems;
    private Context context;

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_content) CustomFontTextView1 txtContent;
        @BindView(R.id.txt_time) CustomFontTextView1 txtTime;
        @BindView(R.id.img_mark) ImageView imgMark;
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public LvYueWorkFlowListItemAdapter(Context context) {
        this.eventItems = new ArrayList<>();
        this.context = context;
    }

    @Override public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        return helper;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((ItemViewHolder) holder, position);
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new LvYueWorkFlowListItemAdapter.ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.include_recycler_view_for_lv_yue_work_flow_list_item_view, parent, false));
    }

    public void bindItemViewHolder(ItemViewHolder viewHolder, int position) {
        // Position 0 gets the work_flow_now icon and every later row gets work_flow_now_ed, so
        // only the list's first event carries the first mark.
        viewHolder.imgMark.setImageResource(position == 0 ? R.drawable.eapp_ic_lvyue_work_flow_now : R.drawable.eapp_ic_lvyue_work_flow_now_ed);
        viewHolder.txtContent.setText(eventItems.get(position).getContent());
        // The time string must be non-null and at least 8 characters long, or the substring below
        // throws.
        String date = eventItems.get(position).getCreateTimeStr();
        date.replace(" ", "\n");
        // Drops the first 5 and the last 3 characters, then turns hyphens into dots. A value
        // shaped yyyy-MM-dd HH:mm:ss becomes MM.dd HH:mm.
        viewHolder.txtTime.setText(date.substring(5, date.length() - 3).replace("-", "."));
    }

    @Override
    public int getItemCount() {
        return eventItems.size();
    }

    public void setEventItems(List<LvYueWorkFlowResponseBean.EventList> list) {
        // Clearing then copying means a null argument empties the list, and later changes to the
        // caller's list are not seen.
        eventItems.clear();
        if (list != null) {
            eventItems.addAll(list);
        }
        notifyDataSetChanged();
    }

}
