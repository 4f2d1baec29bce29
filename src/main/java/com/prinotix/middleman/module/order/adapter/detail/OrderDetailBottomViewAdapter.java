/*
 * Shows an order's agreement entries as a vlayout section of key and value rows, one row per entry
 * in the list passed to the constructor. The list is kept by reference, so getItemCount reads its
 * current size. There is only one row type, and there is no header.
 */
package com.prinotix.middleman.module.order.adapter.detail;

import android.app.Activity;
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
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.middleman.module.order.bean.OrderDetailsResponse;
import com.bradania.library.core.common.util.ResUtils;

import java.util.List;

/**
 * Declared with the raw adapter type, so onBindViewHolder has to cast the holder to
 * OrderDetailBottomViewHolder.
 */
public class OrderDetailBottomViewAdapter extends DelegateAdapter.Adapter {
    private List<OrderDetailsResponse.AgreementDetailListBean> agreements;
    private LayoutInflater inflater;

    public OrderDetailBottomViewAdapter(List<OrderDetailsResponse.AgreementDetailListBean> agreements, Activity activity) {
        this.agreements = agreements;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        // These margins sit around the whole section, not around each row.
        helper.setMarginTop((int) ResUtils.getDimension(R.dimen.w20));
        helper.setMarginBottom((int) ResUtils.getDimension(R.dimen.w20));
        return helper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((OrderDetailBottomViewHolder) holder, position);
    }

    public OrderDetailBottomViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Inflates from the parent's context; the inflater field built from the activity is not
        // used here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_protocol_info, parent, false);
        return new OrderDetailBottomViewHolder(view);
    }

    public void bindItemHolder(OrderDetailBottomViewHolder holder, int position) {
        // The row position maps straight to the list index, since this section has no header.
        OrderDetailsResponse.AgreementDetailListBean agreement = agreements.get(position);
        holder.txtProtocolInfoKey.setText(agreement.getKey());
        holder.txtProtocolInfoValue.setText(agreement.getValue());
    }

    @Override
    public int getItemCount() {
        // An empty list gives a section with no rows.
        return agreements.size();
    }

    /**
     * Holder whose two labels are filled by ButterKnife.bind in the constructor.
     */
    static class OrderDetailBottomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_protocol_info_key)
        CustomFontTextView txtProtocolInfoKey;
        @BindView(R.id.txt_protocol_info_value)
        CustomFontTextView txtProtocolInfoValue;

        public OrderDetailBottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
