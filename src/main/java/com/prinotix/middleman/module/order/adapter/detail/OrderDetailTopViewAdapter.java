/*
 * Supplies a one-row vlayout section that shows the order's next workflow step, with its name and
 * its creation-time text. setOrderDetails stores the response and redraws the row.
 * onBindViewHolder reads the next-workflow entry from that response, and a TopViewClickListener
 * built with this adapter handles taps on the row.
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
import com.prinotix.base.util.TextConvertUtils;
import com.prinotix.middleman.module.order.bean.OrderDetailsResponse;
import com.bradania.library.core.common.util.ResUtils;

public class OrderDetailTopViewAdapter extends DelegateAdapter.Adapter<OrderDetailTopViewAdapter.OrderDetailTopViewHolder> {
    Activity activity;
    OrderDetailsResponse orderDetails;

    public OrderDetailTopViewAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setOrderDetails(OrderDetailsResponse orderDetails) {
        this.orderDetails = orderDetails;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // Leaves a gap below the card, taken from the w20 dimension and cut to whole pixels by the
        // int cast.
        linearLayoutHelper.setMarginBottom((int) ResUtils.getDimension(R.dimen.w20));
        return linearLayoutHelper;
    }

    @Override
    public OrderDetailTopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_top_item, parent, false);
        return new OrderDetailTopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderDetailTopViewHolder holder, int position) {
        // Requires setOrderDetails with a response whose next workflow is present before the row
        // binds. Because the count is 1 from the start, a bind before that throws
        // NullPointerException.
        final OrderDetailsResponse.NextWorkFlowBean nextWorkFlow = orderDetails.getNextWorkFlow();
        // The step name is passed through TextConvertUtils.toHalfWidth before display, while the
        // date string is shown exactly as the response gives it.
        holder.txtOperationRemind.setText(TextConvertUtils.toHalfWidth(nextWorkFlow.getName()));
        holder.txtData.setText(nextWorkFlow.getCreateTimeStr());
        holder.itemView.setOnClickListener(new TopViewClickListener(this));
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whether or not the details have been set.
        return 1;
    }

    static class OrderDetailTopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_operation_remind)
        CustomFontTextView txtOperationRemind;
        @BindView(R.id.txt_data)
        CustomFontTextView txtData;

        public OrderDetailTopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
