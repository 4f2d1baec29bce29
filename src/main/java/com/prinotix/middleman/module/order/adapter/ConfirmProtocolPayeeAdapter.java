/*
 * Lists payees, one row each, with the payee name and a ￥-prefixed formatted amount. The list is
 * used by reference, so changes made by the caller appear only after a notify call on this
 * adapter.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;
import com.prinotix.middleman.module.order.bean.LoanInfoResponse;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.core.common.utils.NumberUtils;

import java.util.List;

public class ConfirmProtocolPayeeAdapter extends RecyclerView.Adapter<ConfirmProtocolPayeeAdapter.MyViewHolder> {

    private List<LoanInfoResponse.GatListBean> payees;

    public ConfirmProtocolPayeeAdapter(List<LoanInfoResponse.GatListBean> payees) {
        this.payees = payees;
    }

    @Override
    public int getItemCount() {
        // Throws if the adapter was built with a null list; an empty list means no rows.
        return payees.size();
    }

    @Override
    public ConfirmProtocolPayeeAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(ApplicationHolder.getContext()).inflate(
                R.layout.item_adapter_confirm_protocol_payee, parent, false));
    }

    @Override
    public void onBindViewHolder(ConfirmProtocolPayeeAdapter.MyViewHolder holder, int position) {
        LoanInfoResponse.GatListBean bean = payees.get(position);
        holder.tvName.setText(bean.getName());
        // Parses the amount string with Double.parseDouble. Null throws NullPointerException and
        // non-numeric text throws NumberFormatException, so one bad entry fails the bind.
        String amout = NumberUtils.formatAmount(Double.parseDouble(bean.getAmount()), true);
        // The symbol is added after formatting; for example, formatted text "100.00" becomes
        // "￥100.00".
        amout = "￥" + amout;
        holder.tvFundNum.setText(amout);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        CustomFontTextView1 tvName;
        @BindView(R.id.tv_fund_num)
        CustomFontTextView1 tvFundNum;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
