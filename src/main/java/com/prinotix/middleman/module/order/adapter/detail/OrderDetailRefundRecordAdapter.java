/*
 * Supplies one vlayout section for an order's refund records: a header row at position 0, then one
 * row per record group in records. The header shows a fixed refund icon and the text of the
 * RecordListBean passed to the constructor. Each group row is filled by inflating one key/value
 * line for each entry of that group's list into a LinearLayout. setRecords swaps in new groups and
 * redraws the section, and the header's click handler is built from this adapter and the header
 * holder.
 */
package com.prinotix.middleman.module.order.adapter.detail;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.middleman.module.order.bean.OrderDetailsResponse;
import com.prinotix.middleman.module.order.bean.UnfreezeAndPayAndDrawbackRecordResponse;
import com.prinotix.middleman.module.order.listener.ItemClickListener;
import com.bradania.library.ApplicationHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailRefundRecordAdapter extends DelegateAdapter.Adapter {

    /**
     * View-type codes shared by getItemViewType and both switches below; only position 0 gets the
     * header code, and any later position gets the record code.
     */
    private final int viewTypeHeader = 0;
    private final int viewTypeRecord = 1;
    /**
     * Groups listed under the header, where group i sits at adapter position i + 1. The adapter
     * owns this list and setRecords is the only place that refills it.
     */
    List<UnfreezeAndPayAndDrawbackRecordResponse.ItmListBean> records = new ArrayList<>();
    final OrderDetailsResponse.RecordListBean record;
    private final LayoutInflater inflater;
    private LinearLayoutHelper layoutHelper;
    ItemClickListener detailListener;
    private final int spanSize = 1;
    boolean expanded = false;

    public OrderDetailRefundRecordAdapter(OrderDetailsResponse.RecordListBean record) {
        this.record = record;
        inflater = LayoutInflater.from(ApplicationHolder.getContext());
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        layoutHelper = new LinearLayoutHelper();
        return layoutHelper;
    }

    /**
     * The header type inflates the record-type layout and the record type inflates the
     * money-record layout; an unknown type yields a null holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case viewTypeHeader: {
                View view = inflater.inflate(R.layout.item_order_detail_record_type, parent, false);
                viewHolder = new OrderDetailRecordHeaderViewHolder(view);
                break;
            }

            case viewTypeRecord: {
                View view = inflater.inflate(R.layout.item_order_detail_money_record, parent, false);
                viewHolder = new OrderDetailRecordViewHolder(view);
            }
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case viewTypeHeader: {
                OrderDetailRecordHeaderViewHolder viewHolder = (OrderDetailRecordHeaderViewHolder) holder;
                viewHolder.imgRecord.setImageResource(R.drawable.ic_order_refund);
                viewHolder.txtRecordType.setText(record.getValue());
                // Each bind sets a fresh listener, replacing whatever the recycled holder carried
                // before.
                viewHolder.rlayoutAuditRecordHead.setOnClickListener(new RefundRecordHeaderClickListener(this, viewHolder));
                break;
            }

            case viewTypeRecord:
                OrderDetailRecordViewHolder viewHolder = (OrderDetailRecordViewHolder) holder;
                // Offset by one for the header: with two groups there are 3 items, and positions 1
                // and 2 map to groups 0 and 1.
                List<UnfreezeAndPayAndDrawbackRecordResponse.ItmListBean.RecordListBean> recordList = records.get(position - 1).getRecordList();
                // A recycled holder still carries the lines of the group it showed before, so they
                // are cleared before this group's lines are added.
                viewHolder.llOrderDetailRecord.removeAllViews();
                for (UnfreezeAndPayAndDrawbackRecordResponse.ItmListBean.RecordListBean bean : recordList) {
                    // With no parent given, the line root's layout_ attributes are not applied;
                    // addView then assigns the container's default params.
                    View view = inflater.inflate(R.layout.item_order_detail_protocol_info, null, false);
                    CustomFontTextView txtInfoKey = view.findViewById(R.id.txt_protocol_info_key);
                    CustomFontTextView txtInfoValue = view.findViewById(R.id.txt_protocol_info_value);
                    txtInfoKey.setText(bean.getKey());
                    txtInfoValue.setText(bean.getValue());
                    viewHolder.llOrderDetailRecord.addView(view);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Counts the header plus every group, so an empty list still yields one item, the header.
        return records.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? viewTypeHeader : viewTypeRecord;
    }

    public void setDetailListener(ItemClickListener listener) {
        this.detailListener = listener;
    }

    /**
     * 父类头部
     */
    static class OrderDetailRecordHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlayout_audit_record_head)
        RelativeLayout rlayoutAuditRecordHead;
        @BindView(R.id.img_record)
        ImageView imgRecord;
        @BindView(R.id.txt_record_type)
        CustomFontTextView txtRecordType;
        @BindView(R.id.img_arrow)
        ImageView imgArrow;

        public OrderDetailRecordHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 子类条目显示
     */
    static class OrderDetailRecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_order_detail_record)
        LinearLayout llOrderDetailRecord;

        public OrderDetailRecordViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Passing null keeps the current groups but still triggers a redraw. A non-null list is copied
     * element by element, so later structural changes to the caller's list have no effect here.
     */
    public void setRecords(List<UnfreezeAndPayAndDrawbackRecordResponse.ItmListBean> records) {
        if (records != null) {
            this.records.clear();
            this.records.addAll(records);
        }
        notifyDataSetChanged();
    }
}
