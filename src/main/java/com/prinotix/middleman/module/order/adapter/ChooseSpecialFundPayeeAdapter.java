/*
 * Shows one row where the user picks a single payee customer for one fund type, then writes that
 * choice back into the fund type. The constructor turns each customer into a choice item, checked
 * when its id equals the fund type's current checked id. The row hands these same item objects to
 * the multi-choice view. getCheckedCustomerId reads their checked flags back, and
 * applyCheckedCustomer commits the result and the amounts.
 */
package com.prinotix.middleman.module.order.adapter;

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
import com.prinotix.base.ui.CustomFontTextView1;
import com.prinotix.middleman.module.order.bean.SubmitSellerAndBuyerInfoResponse.FundTypeListBean;
import com.prinotix.middleman.module.order.ui.MultiItemChooseView;
import com.bradania.library.ApplicationHolder;

import java.util.ArrayList;
import java.util.List;

public class ChooseSpecialFundPayeeAdapter extends DelegateAdapter.Adapter<ChooseSpecialFundPayeeAdapter.MyViewHolder> {

    private String describeText;
    private FundTypeListBean fundType;
    private List<MultiItemChooseView.ChooseItem> choices = new ArrayList<>();

    public ChooseSpecialFundPayeeAdapter(String describeText, FundTypeListBean fundType) {
        this.describeText = describeText;
        this.fundType = fundType;
        List<FundTypeListBean.CustomerListBean> customerList = fundType.getCustomerList();

        for (FundTypeListBean.CustomerListBean customerListBean : customerList) {
            MultiItemChooseView.ChooseItem chooseItem = new MultiItemChooseView.ChooseItem();
            // A null checked id on the fund type never equals a customer id, so every item then
            // starts unchecked.
            chooseItem.setChecked(customerListBean.getCustomerId().equals(fundType.getCheckedCustomerId()));
            // The detail carries the customer id and the label the display name;
            // getCheckedCustomerId returns the detail.
            chooseItem.setDetail(customerListBean.getCustomerId());
            chooseItem.setLabel(customerListBean.getCustomerName());
            choices.add(chooseItem);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        return linearLayoutHelper;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(ApplicationHolder.getContext()).inflate(R.layout.adapter_choose_special_fund_payee, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tvDescribeForMultiItemChose.setText(describeText);
        // Every bind passes this adapter's own item list, so checked state kept in those items
        // carries over when the row is rebound.
        holder.multiItemChoose.setDelegateList(choices);
    }

    @Override
    public int getItemCount() {
        // Always one row, holding the description and the whole choice group.
        return 1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_describe_for_multi_item_chose)
        CustomFontTextView1 tvDescribeForMultiItemChose;
        @BindView(R.id.multi_item_choose)
        MultiItemChooseView multiItemChoose;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the detail of the first checked item, or null when no item is checked.
     */
    public String getCheckedCustomerId() {
        for (MultiItemChooseView.ChooseItem chooseItem : choices) {
            if (chooseItem.isChecked()) {
                return chooseItem.getDetail();
            }
        }
        return null;
    }

    /**
     * Stores the checked id on the fund type, gives that customer the fund type's full amount and
     * sets every other customer to "0". With amount "500" and Y checked among X and Y, X gets "0"
     * and Y "500". With nothing checked, every customer gets "0".
     */
    public void applyCheckedCustomer() {
        fundType.setCheckedCustomerId(getCheckedCustomerId());
        for (FundTypeListBean.CustomerListBean customerListBean : fundType.getCustomerList()) {
            if (customerListBean.getCustomerId().equals(fundType.getCheckedCustomerId())) {
                customerListBean.setAmount(fundType.getAmount());
            } else {
                customerListBean.setAmount("0");
            }
        }
    }

    public String getFundTypeName() {
        return fundType.getFundTypeName();
    }
}
