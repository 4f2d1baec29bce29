/*
 * Renders one card of loan confirmation details as a single vlayout row. The card holds text
 * fields from a LoanInfoResponse and two nested vertical lists, one for fund types and one for
 * payees. The caller builds the nested adapters and passes them in, so their data and refreshes
 * stay with the caller; this adapter only attaches them to the RecyclerViews in its row. The
 * divider decorations are created once in the constructor and reused, so each bind can remove and
 * re-add the same instance.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;
import com.prinotix.base.ui.decoration.ColorDividerDecoration;
import com.prinotix.base.ui.layoutmanager.FullyLinearLayoutManager;
import com.prinotix.middleman.module.order.bean.LoanInfoResponse;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.core.common.util.ResUtils;

public class ConfirmProtocolContentAdapter extends DelegateAdapter.Adapter<ConfirmProtocolContentAdapter.MyViewHolder> {

    /**
     * Owned by the caller and attached unchanged to recyclerPayee on every bind.
     */
    private ConfirmProtocolPayeeAdapter payeeAdapter;
    private ConfirmProtocolFundTypeAdapter fundTypeAdapter;
    private ColorDividerDecoration payeeDecoration;
    private ColorDividerDecoration fundTypeDecoration;
    /**
     * Read on every bind, so a null value here throws on the first bind.
     */
    private LoanInfoResponse loanInfo;

    public ConfirmProtocolContentAdapter(LoanInfoResponse loanInfo, ConfirmProtocolPayeeAdapter payeeAdapter,
                                         ConfirmProtocolFundTypeAdapter fundTypeAdapter) {
        this.loanInfo = loanInfo;
        this.payeeAdapter = payeeAdapter;
        this.fundTypeAdapter = fundTypeAdapter;
        // Divider decoration with height w37 between payee rows; the fund type list uses w27.
        payeeDecoration = new ColorDividerDecoration(ResUtils.getColor(R.color.color_00000000), (int) ResUtils.getDimension(R.dimen.w37));
        fundTypeDecoration = new ColorDividerDecoration(ResUtils.getColor(R.color.color_00000000), (int) ResUtils.getDimension(R.dimen.w27));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Gives a top margin of w40, side margins of w10 and no bottom margin.
        int v = (int) ResUtils.getDimension(R.dimen.w40);
        int h = (int) ResUtils.getDimension(R.dimen.w10);

        SingleLayoutHelper helper = new SingleLayoutHelper();
        helper.setMargin(h, v, h, 0);
        return helper;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public ConfirmProtocolContentAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(ApplicationHolder.getContext()).inflate(
                R.layout.adapter_confirm_protocol_content, parent, false));
    }

    @Override
    public void onBindViewHolder(ConfirmProtocolContentAdapter.MyViewHolder holder, int position) {
        holder.tvBscode.setText(loanInfo.getBscode());
        holder.tvAddress.setText(loanInfo.getHouseAddress());
        holder.tvName.setText(loanInfo.getPayName());

        // Loan bank and borrower are filled only when the status equals the string "1". Any other
        // value, including null, hides both rows; calling equals on the literal avoids a
        // NullPointerException.
        if ("1".equals(loanInfo.getLoanStatus())) {
            holder.tvLoanBank.setText(loanInfo.getLoanBankName());
            holder.tvLoanPerson.setText(loanInfo.getLoanCustomerName());
        } else {
            holder.llayoutLoanBankParent.setVisibility(View.GONE);
            holder.llayoutLoanPersonParent.setVisibility(View.GONE);
        }

        holder.recyclerFundType.setLayoutManager(new FullyLinearLayoutManager(ApplicationHolder.getContext()));
        holder.recyclerFundType.setAdapter(fundTypeAdapter);
        // Removing before adding keeps at most one copy of the decoration when the same holder is
        // bound again; calling addItemDecoration alone would stack the spacing.
        holder.recyclerFundType.removeItemDecoration(fundTypeDecoration);
        holder.recyclerFundType.addItemDecoration(fundTypeDecoration);

        holder.recyclerPayee.setLayoutManager(new FullyLinearLayoutManager(ApplicationHolder.getContext()));
        // The same adapter instance is attached on each bind, so the caller's notify calls on
        // payeeAdapter update this list directly.
        holder.recyclerPayee.setAdapter(payeeAdapter);
        holder.recyclerPayee.removeItemDecoration(payeeDecoration);
        holder.recyclerPayee.addItemDecoration(payeeDecoration);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_bscode)
        CustomFontTextView1 tvBscode;
        @BindView(R.id.tv_address)
        CustomFontTextView1 tvAddress;
        @BindView(R.id.recycler_fund_type)
        RecyclerView recyclerFundType;
        @BindView(R.id.tv_name)
        CustomFontTextView1 tvName;
        @BindView(R.id.recycler_payee)
        RecyclerView recyclerPayee;
        @BindView(R.id.tv_loan_bank)
        CustomFontTextView1 tvLoanBank;
        @BindView(R.id.tv_loan_person)
        CustomFontTextView1 tvLoanPerson;
        @BindView(R.id.llayout_loan_bank_parent)
        LinearLayout llayoutLoanBankParent;
        @BindView(R.id.llayout_loan_person_parent)
        LinearLayout llayoutLoanPersonParent;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
