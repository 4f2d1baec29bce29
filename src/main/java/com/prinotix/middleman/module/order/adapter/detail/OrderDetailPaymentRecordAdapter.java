/*
 * Supplies one vlayout section for an order's payment records: a header row at position 0, then
 * one row per record group in records. The header shows a fixed payment icon and the text of the
 * RecordListBean given to the constructor. Each group row is filled by inflating one key/value
 * line for each entry of that group's list into a LinearLayout. setRecords replaces the groups and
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

public class OrderDetailPaymentRecordAdapter extends DelegateAdapter.Adapter {
    private final LayoutInflater inflater;
    /**
     * View-type codes shared by getItemViewType and both switches below; position 0 gets the
     * header code and every other position gets the record code, so the two values must stay
     * distinct.
     */
    private final int viewTypeHeader = 0;
    private final int viewTypeRecord = 1;
    private final int spanSize = 1;
    /**
     * Record groups shown below the header; group i appears at adapter position i + 1. The adapter
     * owns this list and refills it only through setRecords.
     */
    List<UnfreezeAndPayAndDrawbackRecordResponse.ItmListBean> records = new ArrayList<>();
    LinearLayoutHelper layoutHelper;
    ItemClickListener detailListener;
    final OrderDetailsResponse.RecordListBean record;
    boolean expanded = false;

    public OrderDetailPaymentRecordAdapter(OrderDetailsResponse.RecordListBean record) {
        this.record = record;
        inflater = LayoutInflater.from(ApplicationHolder.getContext());
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        layoutHelper = new LinearLayoutHelper();
        return layoutHelper;
    }

    /**
     * The header type gets the record-type layout and the record type gets the money-record
     * layout; any other view type returns a null holder.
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
                viewHolder.imgRecord.setImageResource(R.drawable.ic_order_payment);
                viewHolder.txtRecordType.setText(record.getValue());
                // A new listener is attached on every bind and replaces the one left from the
                // holder's earlier use.
                viewHolder.rlayoutAuditRecordHead.setOnClickListener(new PaymentRecordHeaderClickListener(this, viewHolder));
                break;
            }

            case viewTypeRecord:
                OrderDetailRecordViewHolder viewHolder = (OrderDetailRecordViewHolder) holder;
                // Skips past the header: with three groups the count is 4, and positions 1, 2 and
                // 3 read groups 0, 1 and 2.
                List<UnfreezeAndPayAndDrawbackRecordResponse.ItmListBean.RecordListBean> recordList = records.get(position - 1).getRecordList();
                // Holders are reused across positions, so the old lines must be removed first, or
                // lines from an earlier group would stay visible under this one.
                viewHolder.llOrderDetailRecord.removeAllViews();
                for (UnfreezeAndPayAndDrawbackRecordResponse.ItmListBean.RecordListBean bean : recordList) {
                    // Inflated without a parent, so the layout_ attributes on the line's root are
                    // dropped and addView gives it the container's default params.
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
        // One more than the number of groups, for the header; with no groups the section still
        // shows the header alone.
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
     * A null list leaves the current groups in place but still refreshes. Otherwise the items are
     * copied into the adapter's own list, so later adds or removes on the caller's list do not
     * change what is shown.
     */
    public void setRecords(List<UnfreezeAndPayAndDrawbackRecordResponse.ItmListBean> records) {
        if (records != null) {
            this.records.clear();
            this.records.addAll(records);
        }
        notifyDataSetChanged();
    }
}
