/*
 * Lists the customers of one fund type as a vlayout linear section so the fund's total can be
 * split between them. With one customer, the row shows the whole amount and writes it to that
 * customer. With several, each row has an input. Its AmountTextWatcher writes the text back to the
 * customer, recomputes remainingAmount as the total minus every customer's amount, and updates the
 * hints of every input recorded so far. The caller reads the result through
 * getRemainingDescription and isFullyAllocated.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.belbetra.app.yl.R;
import com.prinotix.base.ui.ClearEditText;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.CustomFontTextView1;
import com.prinotix.base.util.DecimalInputWatcher;
import com.prinotix.middleman.module.order.bean.SubmitSellerAndBuyerInfoResponse;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.core.common.utils.NumberUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SettingUpFundTypeMoneyAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {


    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_ONE_PERSON = 2;

    private SubmitSellerAndBuyerInfoResponse.FundTypeListBean fundType;
    private double totalAmount;
    /**
     * Rewritten by AmountTextWatcher after each edit: a total of 100 with entries 30 and 45.5
     * leaves 24.5.
     */
    private double remainingAmount;

    private Map<Integer, TextView> amountViews = new HashMap<>();//按位置保存金额编辑框


    public SettingUpFundTypeMoneyAdapter(SubmitSellerAndBuyerInfoResponse.FundTypeListBean fundType) {
        this.fundType = fundType;
        // Double.parseDouble throws for a null or non-numeric amount, so the fund type must carry
        // a numeric amount string.
        this.totalAmount = Double.parseDouble(fundType.getAmount());
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(ApplicationHolder.getContext());
        if (viewType == TYPE_CONTENT) {
            View view = inflater.inflate(R.layout.item_adapter_setting_up_payee_money, parent, false);
            return new ContentViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_adapter_setting_up_payee_one_person, parent, false);
            return new ContentOnePersonViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        SubmitSellerAndBuyerInfoResponse.FundTypeListBean.CustomerListBean customerListBean =
                fundType.getCustomerList().get(position);
        if (viewType == TYPE_CONTENT) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            // Recorded before the setText below, so the watcher's hint loop, which that setText
            // triggers, already includes this input.
            amountViews.put(position, contentViewHolder.edittvNum);
            // Removing first stops a recycled holder from getting the same watcher twice.
            // Retargeting it before setText means the resulting afterTextChanged writes to this
            // customer, not to the one bound earlier.
            contentViewHolder.edittvNum.removeTextChangedListener(contentViewHolder.amountWatcher);
            contentViewHolder.amountWatcher.setCustomer(customerListBean);
            contentViewHolder.edittvNum.addTextChangedListener(contentViewHolder.amountWatcher);
            contentViewHolder.edittvNum.setText(customerListBean.getAmount());
            contentViewHolder.tvName.setText(customerListBean.getCustomerName());
            // The listener reads remainingAmount when clicked, not when bound.
            contentViewHolder.tvReceiveAllMoney.setOnClickListener(new ReceiveAllClickListener(contentViewHolder.edittvNum));
        } else {
            //只有一个客户时直接显示全部金额
            if ("SPECIAL_BS_AMOUNT".equals(fundType.getFundType())) {
                fundType.setCheckedCustomerId(customerListBean.getCustomerId());
            }
            // Writes the full fund amount into the only customer, since this row has no input to
            // set it.
            customerListBean.setAmount(fundType.getAmount());
            ContentOnePersonViewHolder onePersonViewHolder = (ContentOnePersonViewHolder) holder;
            onePersonViewHolder.tvDescribe.setText(customerListBean.getCustomerName());
            onePersonViewHolder.tvFundNum.setText(customerListBean.getAmount());
        }
    }

    @Override
    public int getItemCount() {
        return fundType.getCustomerList().size();
    }

    @Override
    public int getItemViewType(int position) {

        // Size 1 gives the read-only single-customer row. Any other size gives editable rows, and
        // an empty list gives no rows at all.
        if (fundType.getCustomerList().size() == 1) {
            return TYPE_ONE_PERSON;
        }
        return TYPE_CONTENT;
    }

    public String getRemainingDescription() {
        return fundType.getFundTypeName() + "还有" + NumberUtils.formatAmount(remainingAmount, true) + "没有分配";
    }

    public boolean isFullyAllocated() {
        // Exact zero check. It works for sums like 0.1 + 0.2 because subtractExactly cancels them
        // exactly.
        return remainingAmount == 0;
    }


    class ContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.edittv_num)
        ClearEditText edittvNum;
        @BindView(R.id.tv_receive_all_money)
        CustomFontTextView tvReceiveAllMoney;
        AmountTextWatcher amountWatcher;

        ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            amountWatcher = new AmountTextWatcher(edittvNum,tvReceiveAllMoney);
        }
    }

    class ContentOnePersonViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_describe)
        CustomFontTextView1 tvDescribe;
        @BindView(R.id.tv_fund_num)
        CustomFontTextView1 tvFundNum;

        ContentOnePersonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_describe)
        CustomFontTextView1 tvDescribe;
        @BindView(R.id.tv_fund_num)
        CustomFontTextView1 tvFundNum;
        @BindView(R.id.img)
        ImageView img;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private class ReceiveAllClickListener implements View.OnClickListener {

        private TextView textView;

        ReceiveAllClickListener(TextView textView) {
            this.textView = textView;
        }

        @Override
        public void onClick(View v) {
            // Because this input has an AmountTextWatcher, the setText stores the value on the
            // customer and recomputes remainingAmount.
            textView.setText(NumberUtils.formatAmount(remainingAmount, false));
        }
    }

    private class AmountTextWatcher extends DecimalInputWatcher {
        private CustomFontTextView hintView;
        private ClearEditText amountInput;
        private SubmitSellerAndBuyerInfoResponse.FundTypeListBean.CustomerListBean customer;

        AmountTextWatcher(ClearEditText amountInput, CustomFontTextView hintView) {
            this.hintView = hintView;
            this.amountInput = amountInput;
        }

        void setCustomer(SubmitSellerAndBuyerInfoResponse.FundTypeListBean.CustomerListBean customer) {
            this.customer = customer;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            super.afterTextChanged(editable);
            String tempStr = editable.toString();
            customer.setAmount(tempStr);
            String amountShouldSet = customer.getAmount();
            //重新计算剩余未分配金额
            remainingAmount = totalAmount;
            for (int i = 0; i < fundType.getCustomerList().size(); i++) {
                SubmitSellerAndBuyerInfoResponse.FundTypeListBean.CustomerListBean temp =
                        fundType.getCustomerList().get(i);
                double amountDouble = TextUtils.isEmpty(temp.getAmount()) ? 0 : Double.parseDouble(temp.getAmount());
                remainingAmount = subtractExactly(remainingAmount, amountDouble);
            }
            //重新设置每一个编辑框的hint
            for (Iterator it = amountViews.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry entry = (Map.Entry) it.next();
                TextView currentView = (TextView) entry.getValue();
                //已分配完时，把其他空的编辑框填为0.00
                if (remainingAmount == 0) {
                    // Only when nothing remains do the other still-empty inputs get 0.00. Each
                    // such setText fires that input's own watcher, which stores 0.00 and
                    // recomputes the same zero remainder.
                    if (currentView != amountInput && TextUtils.isEmpty(currentView.getText().toString())) {
                        currentView.setText("0.00");
                    }
                }
                currentView.setHint("还需收款金额" + NumberUtils.formatAmount(remainingAmount, false));
            }
            // INVISIBLE hides the receive-all view once this customer has an amount but keeps its
            // space in the layout.
            hintView.setVisibility(TextUtils.isEmpty(amountShouldSet) ? View.VISIBLE : View.INVISIBLE);
        }

        @Override
        public double getMaxValue() {
            // Returns the remainder plus this customer's current amount: with 24.5 left and 30
            // entered here, it gives 54.5, the most this input can hold if the other amounts stay
            // the same.
            return addExactly(remainingAmount, TextUtils.isEmpty(customer.getAmount()) ? 0 : Double.parseDouble(customer.getAmount()));
        }
    }


    /**
     * 提供精确的加法运算。
     *
     * @param augend 被加数
     * @param addend 加数
     * @return 两个参数的和
     */
    private double addExactly(double augend, double addend) {
        // Double.toString gives the shortest decimal that round-trips, so 0.1 enters BigDecimal as
        // exactly 0.1; the exact sum is then rounded back to a double.
        BigDecimal exactAugend = new BigDecimal(Double.toString(augend));
        BigDecimal exactAddend = new BigDecimal(Double.toString(addend));
        return exactAugend.add(exactAddend).doubleValue();
    }

    /**
     * 提供精确的减法运算。
     *
     * @param minuend 被减数
     * @param subtrahend 减数
     * @return 两个参数的减
     */
    private double subtractExactly(double minuend, double subtrahend) {
        // Same string conversion as addExactly: 0.3 − 0.1 yields 0.2, where plain double
        // subtraction gives 0.19999999999999998.
        BigDecimal exactMinuend = new BigDecimal(Double.toString(minuend));
        BigDecimal exactSubtrahend = new BigDecimal(Double.toString(subtrahend));
        return exactMinuend.subtract(exactSubtrahend).doubleValue();
    }
}
