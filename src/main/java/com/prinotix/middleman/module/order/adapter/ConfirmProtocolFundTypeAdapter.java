/*
 * Lists fund types, one row each. Each row shows an amount with a currency prefix and a label
 * built from the type name and its index. The adapter keeps the list it was given by reference, so
 * the caller must call a notify method after changing that list.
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
import com.prinotix.base.util.TextConvertUtils;
import com.prinotix.middleman.module.order.bean.LoanInfoResponse;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.core.common.utils.NumberUtils;

import java.util.List;

public class ConfirmProtocolFundTypeAdapter extends RecyclerView.Adapter<ConfirmProtocolFundTypeAdapter.MyViewHolder> {

    private List<LoanInfoResponse.FundTypeListBean> fundTypes;

    public ConfirmProtocolFundTypeAdapter(List<LoanInfoResponse.FundTypeListBean> fundTypes) {
        this.fundTypes = fundTypes;
    }

    @Override
    public int getItemCount() {
        // A null list throws here; an empty list shows no rows.
        return fundTypes.size();
    }

    @Override
    public ConfirmProtocolFundTypeAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(ApplicationHolder.getContext()).inflate(
                R.layout.item_adapter_confirm_protocol_fund_type, parent, false));
    }

    @Override
    public void onBindViewHolder(ConfirmProtocolFundTypeAdapter.MyViewHolder holder, int position) {
        LoanInfoResponse.FundTypeListBean bean = fundTypes.get(position);

        // The amount arrives as a string and is parsed with Double.parseDouble. A null amount
        // throws NullPointerException and non-numeric text throws NumberFormatException, so either
        // one fails the bind.
        String fundAmout = NumberUtils.formatAmount(Double.parseDouble(bean.getAmount()), true);
        fundAmout = "￥" + fundAmout;
        holder.tvFundAmout.setText(fundAmout);
        // The label is the type name, a space, then 第, the converted index, then 笔.
        String name = bean.getFundTypeName() + " 第" + TextConvertUtils.toChineseNumeral(bean.getFundIndex()) + "笔";
        holder.tvName.setText(name);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        CustomFontTextView1 tvName;
        @BindView(R.id.tv_fund_amout)
        CustomFontTextView1 tvFundAmout;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
