/*
 * Shows one block for the loan part of a payee setup, backed by a SettingUpPayeeInfoResponse. A
 * switch turns the loan on or off, and two rows show the picked payee and bank, each being the
 * first list entry flagged "1". When the response allows editing, toggling the switch writes the
 * loan status into info, recolors the rows and calls the RefreshCallback; otherwise a tap on the
 * switch only shows a toast. isReady lets the host hold back a loan that is on until both a payee
 * and a bank are picked, and buildRequest copies info into a LoanInfoRequest.
 */
package com.prinotix.middleman.module.order.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;
import com.prinotix.base.ui.view.SwitchButton;
import com.prinotix.middleman.module.order.bean.LoanInfoRequest;
import com.prinotix.middleman.module.order.bean.SettingUpPayeeInfoResponse;
import com.prinotix.middleman.module.order.listener.Checkable;
import com.prinotix.middleman.module.order.listener.RefreshCallback;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.core.common.util.ResUtils;
import com.bradania.library.a.b.ui.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LoanInfoAdapter extends DelegateAdapter.Adapter<LoanInfoAdapter.LoanInfoViewHolder> implements Checkable{

    /**
     * Fixed at construction from isEdit: "1" means editable, and anything else, null included,
     * means read-only.
     */
    boolean editable;
    SettingUpPayeeInfoResponse info;
    Activity activity;
    /**
     * Not set by the constructor; until setListener is called, notifyListener does nothing.
     */
    private RefreshCallback listener;
    /**
     * Mirrors whether the loan is on, and isReady reads it.
     */
    boolean loanOn;

    public LoanInfoAdapter(@NonNull Activity activity, @NonNull SettingUpPayeeInfoResponse info) {
        this.info = info;
        this.editable = "1".equals(info.getIsEdit());
        this.activity = activity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        singleLayoutHelper.setMarginTop((int) ResUtils.getDimension(R.dimen.w20));
        // Sets a top margin of w20 and a white background for the block.
        singleLayoutHelper.setBgColor(ResUtils.getColor(R.color.color_FFFFFF));
        return singleLayoutHelper;
    }

    @Override
    public LoanInfoAdapter.LoanInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ApplicationHolder.getContext()).inflate(R.layout.adapter_loaninfo, parent, false);
        return new LoanInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LoanInfoAdapter.LoanInfoViewHolder holder, int position) {
        //收款人 and 收款银行: pickers over the sellers and the banks
        holder.tvLoanPerson.setOnClickListener(new LoanPersonClickListener(this, holder));
        holder.tvLoanBank.setOnClickListener(new LoanBankClickListener(this, holder));

        // The switch's behavior is chosen once per bind from editable.
        if (editable) {
            holder.switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton buttonView, boolean isChecked) {
                // The status is stored as "1" or "0", so it goes out as is in buildRequest.
                info.setLoanStatus(isChecked ? "1": "0");
                loanOn = isChecked;
                setTextColors(holder, isChecked?Color.BLACK:Color.GRAY);
                    notifyListener();
                }
            });
        } else {
            // not editable: state changes are ignored
            holder.switchButton.setOnCheckedChangeListener((SwitchButton buttonView, boolean isChecked) -> {
                });
            // A tap on the read-only switch shows why the loan info cannot be edited.
            holder.switchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showCannotEditToast();
                }
            });
        }
        // Read from info after the listener is set, so the switch shows the saved status on each
        // bind.
        loanOn = "1".equals(info.getLoanStatus());
        holder.switchButton.setChecked(loanOn);

        SettingUpPayeeInfoResponse.CustomerListBean customer = findCheckedCustomer();
        if (customer != null)
            holder.tvLoanPerson.setText(customer.getCustomerName());
        SettingUpPayeeInfoResponse.BankListBean bank = findCheckedBank();
        if (bank != null)
            holder.tvLoanBank.setText(bank.getBankName());
        // Tells the host after binding so it can re-check isReady against the loaded state.
        notifyListener();
    }

    private SettingUpPayeeInfoResponse.CustomerListBean findCheckedCustomer() {
        // Calls size on the list, so it must not be null; returns the first entry whose isCheck is
        // "1", or null if no entry has it.
        List<SettingUpPayeeInfoResponse.CustomerListBean> customerList = info.getCustomerList();
        SettingUpPayeeInfoResponse.CustomerListBean customerListBean;
        for (int i = 0; i < customerList.size(); i++) {
            customerListBean = customerList.get(i);
            if ("1".equals(customerListBean.getIsCheck()))
                return customerListBean;
        }
        return null;
    }

    /**
     * Runs the same search as findCheckedCustomer, over the bank list.
     */
    private SettingUpPayeeInfoResponse.BankListBean findCheckedBank() {
        List<SettingUpPayeeInfoResponse.BankListBean> bankList = info.getBankList();
        SettingUpPayeeInfoResponse.BankListBean bankListBean;
        for (int i = 0; i < bankList.size(); i++) {
            bankListBean = bankList.get(i);
            if ("1".equals(bankListBean.getIsCheck()))
                return bankListBean;
        }
        return null;
    }

    @Override
    public boolean isReady() {
        // Example: editable, loan on, a bank picked but no payee gives false; with the loan off or
        // a read-only response it gives true whatever is picked.
        return !editable || !loanOn || (findCheckedBank() != null && findCheckedCustomer() != null);
    }

    public LoanInfoRequest buildRequest(){
        final LoanInfoRequest loanInfoRequest = new LoanInfoRequest();
        loanInfoRequest.setBankList(info.getBankList());
        loanInfoRequest.setCustomerList(info.getCustomerList());
        loanInfoRequest.setLoanStatus(info.getLoanStatus());
        loanInfoRequest.setSerialNo(info.getSerialNo());
        // loanStatus comes from info, which the switch listener keeps current.
        loanInfoRequest.setLoanInfoId(info.getLoanInfoId());
        return loanInfoRequest;
    }

    public void setListener(RefreshCallback listener) {
        this.listener = listener;
    }

    final void notifyListener(){
        if (listener != null)
            listener.onRefresh();
    }

    final void showCannotEditToast() {
        ToastUtils.showShort(ResUtils.getString(R.string.protocol_can_not_edit_loan_info_reason));
    }

    /**
     * Applies one color to both values and both labels; the switch listener passes black when the
     * loan is on and gray when it is off.
     */
    final void setTextColors(LoanInfoViewHolder holder, int color) {
        holder.tvLoanBank.setTextColor(color);
        holder.tvLoanBankDescribe.setTextColor(color);
        holder.tvLoanPerson.setTextColor(color);
        holder.tvLoanPersonDescribe.setTextColor(color);
    }

    @Override
    public int getItemCount() {
        // The loan block is a single row.
        return 1;
    }

    /**
     * ButterKnife.bind fills these fields through the matching binding class.
     */
    class LoanInfoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.switch_button)
        SwitchButton switchButton;
        @BindView(R.id.tv_loan_bank_describe)
        CustomFontTextView1 tvLoanBankDescribe;
        @BindView(R.id.tv_loan_person_describe)
        CustomFontTextView1 tvLoanPersonDescribe;
        @BindView(R.id.tv_loan_person)
        CustomFontTextView1 tvLoanPerson;
        @BindView(R.id.tv_loan_bank)
        CustomFontTextView1 tvLoanBank;

        LoanInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
