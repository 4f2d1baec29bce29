/*
 * Supplies one vlayout section for an order's audit records. Position 0 is a header row built from
 * recordBean, and each later position shows one record from records, with one inflated child row
 * per audit entry. setRecords replaces the list and redraws the section, and the item count is
 * always the header plus the records. showCallDialog opens a single two-button dialog for an
 * entry's phone number. dismissDialog closes it and clears the field so that a later call can
 * build a new one.
 */
package com.prinotix.middleman.module.order.adapter.detail;

import android.app.Activity;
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
import com.prinotix.base.ui.CustomFontTextView1;
import com.prinotix.base.ui.dialog.LftTwoButtonDialog;
import com.prinotix.middleman.module.order.bean.AuditRecordResponse;
import com.prinotix.middleman.module.order.bean.OrderDetailsResponse;
import com.prinotix.middleman.module.order.listener.ItemClickListener;
import com.bradania.library.core.common.util.ResUtils;
import com.bradania.library.core.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailAuditRecordAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    /**
     * These are final with constant values, so the switches below can use them as case labels;
     * getItemViewType only ever returns these two.
     */
    private final int viewTypeHeader = 0;
    private final int viewTypeItem = 1;
    final OrderDetailsResponse.RecordListBean recordBean;
    /**
     * Owned by the adapter: setRecords copies entries into this list rather than keeping the
     * caller's list.
     */
    List<AuditRecordResponse.ItmListBean> records = new ArrayList<>();
    /**
     * Header rows ahead of the records, so every record index is the position minus this.
     */
    private int headerCount = 1;
    final Activity activity;
    boolean loaded = false;
    LinearLayoutHelper layoutHelper;
    ItemClickListener callback;

    public OrderDetailAuditRecordAdapter(OrderDetailsResponse.RecordListBean recordBean, Activity activity) {
        this.recordBean = recordBean;
        this.activity = activity;
        inflater = LayoutInflater.from(this.activity);
    }


    /**
     * Each call makes a new helper and also stores it in layoutHelper.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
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
                view = inflater.inflate(R.layout.item_order_detail_audit_record, parent, false);
                viewHolder = new OrderDetailRecordViewHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AuditRecordResponse.ItmListBean itemBean;
        List<AuditRecordResponse.ItmListBean.AditListBean> auditList;
        switch (getItemViewType(position)) {
            case viewTypeHeader:
                OrderDetailRecordHeaderViewHolder headerViewHolder = (OrderDetailRecordHeaderViewHolder) holder;
                headerViewHolder.imgRecord.setImageResource(R.drawable.ic_order_audit);
                headerViewHolder.txtRecordType.setText(recordBean.getValue());
                // A new listener is attached on each bind, replacing the previous one, and it
                // receives this adapter and the current holder.
                headerViewHolder.rlayoutAuditRecordHead.setOnClickListener(new AuditRecordHeaderClickListener(this, headerViewHolder));
                break;
            case viewTypeItem:
                OrderDetailRecordViewHolder recordViewHolder = (OrderDetailRecordViewHolder) holder;
                // Shift past the header: position 1 reads records.get(0), and position 3 reads
                // records.get(2).
                itemBean = records.get(position - 1);
                recordViewHolder.txtAuditState.setText(itemBean.getName());
                // A recycled holder still carries children from the record it showed before, so
                // they are cleared first to stop entries piling up.
                recordViewHolder.llAuditRecord.removeAllViews();
                View childView;
                CustomFontTextView txtAuditData;
                CustomFontTextView1 txtAuditProgress, txtAuditName, txtAuditPhone;
                LinearLayout llServicePhone;
                auditList = itemBean.getAuditList();

                for (AuditRecordResponse.ItmListBean.AditListBean auditBean : auditList) {
                    // With a null parent, the row root's XML layout params are not applied, and
                    // addView below gives it the LinearLayout's default params instead.
                    childView = inflater.inflate(R.layout.item_order_detail_audit_info, null, false);
                    txtAuditData = childView.findViewById(R.id.txt_audit_data);
                    txtAuditProgress = childView.findViewById(R.id.txt_audit_progress);
                    txtAuditName = childView.findViewById(R.id.txt_audit_name);
                    txtAuditPhone = childView.findViewById(R.id.txt_audit_phone);
                    llServicePhone = childView.findViewById(R.id.ll_service_phone);
                    txtAuditData.setText(auditBean.getTime());
                    txtAuditProgress.setText(auditBean.getAuditStatusStr());
                    txtAuditName.setText(auditBean.getOperatorMan());
                    txtAuditPhone.setText(auditBean.getPhone());
                    // The phone line is hidden whenever StringUtils.isEmpty reports the phone
                    // empty, so entries without a number show no call line.
                    llServicePhone.setVisibility(StringUtils.isEmpty(auditBean.getPhone()) ? View.GONE : View.VISIBLE);
                    // Each entry's listener holds its own auditBean, so a tap acts on that entry's
                    // number.
                    txtAuditPhone.setOnClickListener(new AuditRecordItemClickListener(this, auditBean));
                    recordViewHolder.llAuditRecord.addView(childView);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The header is always counted: an empty list gives 1, and three records give 4.
        return headerCount + records.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? viewTypeHeader : viewTypeItem;
    }


    public void setCallback(ItemClickListener callback) {
        this.callback = callback;

    }

    /**
     * A null list leaves the current records in place, yet notifyDataSetChanged still runs and
     * redraws the section.
     */
    public void setRecords(List<AuditRecordResponse.ItmListBean> records) {
        if (records != null) {
            this.records.clear();
            this.records.addAll(records);
        }
        notifyDataSetChanged();
    }

    /**
     * Clearing the field is what lets showCallDialog build a fresh dialog next time.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    LftTwoButtonDialog dialog;

    /**
     * A call made while a dialog is held does nothing, so the dialog keeps the first phone number
     * until dismissDialog clears the field. The dialog shows the entry's phone as its content,
     * with cancel on the left and call on the right, and each button is wired to a listener that
     * receives this adapter.
     */
    void showCallDialog(AuditRecordResponse.ItmListBean.AditListBean auditBean) {
        if (dialog == null) {
            dialog = new LftTwoButtonDialog(activity);
            dialog.setContent(auditBean.getPhone());
            dialog.configureCancelable(false);
            dialog.setLeftButton(ResUtils.getString(R.string.cancel), new AuditRecordDismissListener(this));
            dialog.setRightButton(ResUtils.getString(R.string.text_call), new AuditRecordDialListener(this));
            dialog.show();
        }
    }

    /**
     * Holder for one record row; ButterKnife.bind in the constructor fills its fields.
     */
    static class OrderDetailRecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_audit_state)
        CustomFontTextView1 txtAuditState;
        @BindView(R.id.ll_audit_record)
        LinearLayout llAuditRecord;

        public OrderDetailRecordViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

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
