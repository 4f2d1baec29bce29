/*
 * Supplies one vlayout section for records of UnfreezeAndPayAndDrawbackRecordResponse. Position 0
 * is a header built from recordBean, and each later position renders one record as a list of key
 * and value rows inflated into a container. It follows the same header-plus-records scheme as the
 * audit record adapter, but it needs no Activity and has no dialog. setRecords copies the new
 * entries in and redraws the section.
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

public class OrderDetailCollectionRecordAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Constant-valued finals, so the switches can use them as case labels.
     */
    private final int viewTypeHeader = 0;
    private final int viewTypeItem = 1;
    final OrderDetailsResponse.RecordListBean recordBean;
    List<UnfreezeAndPayAndDrawbackRecordResponse.ItmListBean> records = new ArrayList<>();
    /**
     * Header rows before the records, so a record's index is its position minus this.
     */
    private final int headerCount = 1;
    boolean loaded = false;
    LinearLayoutHelper layoutHelper;
    ItemClickListener callback;

    public OrderDetailCollectionRecordAdapter(OrderDetailsResponse.RecordListBean recordBean) {
        this.recordBean = recordBean;
        // Uses ApplicationHolder's context, so the constructor needs no Activity.
        inflater = LayoutInflater.from(ApplicationHolder.getContext());
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A new helper per call, which is also kept in layoutHelper.
        layoutHelper = new LinearLayoutHelper();
        return layoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case viewTypeHeader:
                view = inflater.inflate(R.layout.item_order_detail_record_type, parent, false);
                viewHolder = new OrderDetailRecordHeaderViewHolder(view);
                break;
            case viewTypeItem:
                view = inflater.inflate(R.layout.item_order_detail_money_record, parent, false);
                viewHolder = new OrderDetailRecordViewHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UnfreezeAndPayAndDrawbackRecordResponse.ItmListBean itemBean;
        List<UnfreezeAndPayAndDrawbackRecordResponse.ItmListBean.RecordListBean> recordList;
        switch (getItemViewType(position)) {
            case viewTypeHeader:
                OrderDetailRecordHeaderViewHolder headerViewHolder = (OrderDetailRecordHeaderViewHolder) holder;
                headerViewHolder.imgRecord.setImageResource(R.drawable.ic_order_collect);
                headerViewHolder.txtRecordType.setText(recordBean.getValue());
                // A fresh listener on every bind receives this adapter and the current holder.
                headerViewHolder.rlayoutAuditRecordHead.setOnClickListener(new CollectionRecordHeaderClickListener(this, headerViewHolder));
                break;
            case viewTypeItem:
                OrderDetailRecordViewHolder recordViewHolder = (OrderDetailRecordViewHolder) holder;
                // Position 1 reads records.get(0), and position 4 reads records.get(3).
                itemBean = records.get(position - 1);
                recordList = itemBean.getRecordList();
                // A recycled holder still has the rows of its earlier record, so they are removed
                // before the new ones are added.
                recordViewHolder.llOrderDetailRecord.removeAllViews();
                View childView;
                CustomFontTextView txtKey,txtValue;
                // The loop variable shadows the field recordBean, so inside the loop that name is
                // the current key and value entry, not the header bean.
                for (UnfreezeAndPayAndDrawbackRecordResponse.ItmListBean.RecordListBean recordBean:recordList) {
                    // The row reuses the bottom adapter's protocol info layout. With a null parent
                    // its XML layout params are dropped, and addView applies the container's
                    // defaults.
                    childView = inflater.inflate(R.layout.item_order_detail_protocol_info, null, false);
                    txtKey  = childView.findViewById(R.id.txt_protocol_info_key);
                    txtValue  = childView.findViewById(R.id.txt_protocol_info_value);
                    txtKey.setText(recordBean.getKey());
                    txtValue.setText(recordBean.getValue());
                    recordViewHolder.llOrderDetailRecord.addView(childView);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Always at least 1 for the header, and two records give 3.
        return headerCount + records.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only 0 for the header or 1 for a record, so onCreateViewHolder never returns its null
        // start.
        return position == 0 ? viewTypeHeader : viewTypeItem;
    }


    public void setCallback(ItemClickListener callback) {
        this.callback = callback;

    }

    public void setRecords(List<UnfreezeAndPayAndDrawbackRecordResponse.ItmListBean> records) {
        // A null argument keeps the existing records but still triggers a redraw.
        if (records != null) {
            this.records.clear();
            this.records.addAll(records);
        }
        notifyDataSetChanged();
    }


    /**
     * Holder for a record row; ButterKnife binds its container in the constructor.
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
     * Holder for the header row, bound through ButterKnife like the record holder.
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
}
