/*
 * Lists the payers of an order, one row each, showing the payer's name and a small oval marker
 * whose drawable depends on real-name status. setPayers stores the list before binding, and
 * getItemCount treats a null list as empty. onBindViewHolder fills each row from the payer at that
 * position.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.middleman.module.beijing.order.bean.OrderDetailResponse;
import com.prinotix.middleman.module.main.adapter.BaseDelegateAdapter;
import com.bradania.library.core.common.util.ResUtils;

import java.util.List;

/**
 * 描述：订单详情中付款人列表的adapter
 */

public class OrderDetailPaymentListAdapter extends BaseDelegateAdapter<OrderDetailPaymentListAdapter.OrderDetailPaymentListViewHolder> {

    /**
     * Held by reference as passed in, which in the middle row is the same list object given to
     * that adapter's setPayers.
     */
    private List<OrderDetailResponse.PayerBean> payers;

    public OrderDetailPaymentListAdapter(Activity activity) {
        super(activity);
    }

    public void setPayers(List<OrderDetailResponse.PayerBean> payers) {
        this.payers = payers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_order_detail_payment, parent, false);
        return new OrderDetailPaymentListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null payer returns early, so a recycled row keeps the previous payer's name and
        // marker.
        OrderDetailResponse.PayerBean payer = payers.get(position);
        if (payer == null) {
            return;
        }
        OrderDetailPaymentListViewHolder payerHolder = (OrderDetailPaymentListViewHolder) holder;
        payerHolder.txtPaymentName.setText(payer.getName());
        // The shape_oval_999999 drawable is set on every bind and replaced only when
        // getRealNameAuth is "1", so every other value, null included, shows it. Resetting it each
        // time also stops a recycled row from keeping the other drawable.
        payerHolder.imgPaymentAuth.setImageDrawable(ResUtils.getDrawable(R.drawable.shape_oval_999999));
        if ("1".equals(payer.getRealNameAuth())) {
            payerHolder.imgPaymentAuth.setImageDrawable(ResUtils.getDrawable(R.drawable.shape_oval_ff8989));
        }
    }

    @Override
    public int getItemCount() {
        return payers == null ? 0 : payers.size();
    }


    static class OrderDetailPaymentListViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txt_payment_name)
        CustomFontTextView txtPaymentName;
        @BindView(R.id.img_payment_auth)
        ImageView imgPaymentAuth;

        public OrderDetailPaymentListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
