/*
 * Shows a single row summarizing an order's amounts inside a vlayout DelegateAdapter. The row
 * holds the agreement total, an optional revoked total, and two wave-animated figures in a scroll
 * pane paired with a two-button radio group. setDetailsResponse must run before the row binds,
 * since binding reads every amount from it. Binding stores the holder and registers this adapter
 * with both the radio group and the scroll view. Checking a button then scrolls the pane, and
 * scrolling checks the matching button and swaps which wave animates.
 */
package com.prinotix.middleman.module.order.adapter.detail;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontRadioButton;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.view.ObservableScrollView;
import com.prinotix.base.ui.view.WaveLoadingView;
import com.prinotix.middleman.module.order.bean.OrderDetailsResponse;
import com.bradania.library.core.common.utils.NumberUtils;
import com.bradania.library.core.common.util.ResUtils;
import com.bradania.library.core.common.util.StringUtils;

public class OrderDetailTotalAmountAdapter extends DelegateAdapter.Adapter
        implements RadioGroup.OnCheckedChangeListener, ObservableScrollView.ScrollViewListener {

    /**
     * Set through setDetailsResponse and read by both layout helper creation and every bind.
     */
    private OrderDetailsResponse detailsResponse;
    /**
     * Holder from the most recent bind; the listener callbacks and resetWaveLoading dereference
     * it, so they need a bind to have happened.
     */
    private OrderDetailTotalAmountViewHolder viewHolder;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindAmounts((OrderDetailTotalAmountViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public void setDetailsResponse(OrderDetailsResponse detailsResponse) {
        this.detailsResponse = detailsResponse;
        // Rebinds the single row so the new amounts appear.
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        // The w20 bottom margin is added only when the response exists and its record list has at
        // least one entry; otherwise the row sits flush.
        if (null != detailsResponse && detailsResponse.getRecordList().size() > 0) {
            layoutHelper.setMarginBottom((int) ResUtils.getDimension(R.dimen.w20));
        }
        return layoutHelper;
    }

    public OrderDetailTotalAmountViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_total_amount_item, parent, false);
        return new OrderDetailTotalAmountViewHolder(inflate);
    }

    public void bindAmounts(OrderDetailTotalAmountViewHolder viewHolder, int position) {
        this.viewHolder = viewHolder;
        // Registering here, not in the holder, lets the callbacks reach the stored holder and the
        // current response through this adapter.
        viewHolder.radioGroupOrderDetail.setOnCheckedChangeListener(this);
        viewHolder.scrollView.setScrollViewListener(this);
        viewHolder.txtTotalAgreement.setText(detailsResponse.getFundName());
        // Amounts arrive as strings and go through Double.parseDouble, so each must be numeric or
        // a NumberFormatException is thrown. The parsed value is then formatted by NumberUtils and
        // prefixed with the yuan sign.
        String totalAmount = "￥" + NumberUtils.format(Double.parseDouble(detailsResponse.getAmount()), true, 2);
        viewHolder.txtTotalAgreementValue.setText(totalAmount);
        // The zero test is on text: a value of "0.00" leaves the revoked line untouched, while "0"
        // would make it visible.
        if (!StringUtils.isEmpty(detailsResponse.getRevokeAmount()) && !detailsResponse.getRevokeAmount().equals("0.00")) {
            viewHolder.llRemoveTotal.setVisibility(View.VISIBLE);
            viewHolder.txtRemoveTotalValue.setText("￥" + NumberUtils.format(Double.parseDouble(detailsResponse.getRevokeAmount()), true, 2));
        }
        // The first wave view's title carries the dealing amount and the second carries the
        // transfer amount. The plain text view carries the online dealing amount.
        viewHolder.waveLoadingViewTxt.setCenterTitle("￥" + NumberUtils.format(Double.parseDouble(detailsResponse.getDealingAmount()), true, 2));
        viewHolder.txtHasReceivingValue.setText("￥" + NumberUtils.format(Double.parseDouble(detailsResponse.getOnlineDealingAmount()), true, 2));
        viewHolder.waveLoadingView.setCenterTitle("￥" + NumberUtils.format(Double.parseDouble(detailsResponse.getTransferAmount()), true, 2));
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the response holds.
        return 1;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        switch (checkedId) {
            case R.id.radiogroup_order_detail_alredy_pay:
                // The pay button scrolls the pane back to its origin.
                viewHolder.scrollView.smoothScrollTo(0, 0);
                break;
            case R.id.radiogroup_order_detail_alredy_release:
                // Scrolls by the view's own width on both axes; a 1080-pixel-wide view, for
                // example, is asked to scroll to 1080, about one page over.
                int width = viewHolder.scrollView.getWidth();
                viewHolder.scrollView.smoothScrollTo(width, width);
                break;
            default:
                break;
        }
    }

    @Override
    public void onScrolledRight(ObservableScrollView view, int x, int y, int oldx, int oldy) {
        // If the release button was not already checked, this check fires onCheckedChanged, which
        // scrolls to the same page. The release wave then animates while the other pauses.
        viewHolder.radioGroupOrderDetail.check(viewHolder.radioGroupOrderDetailAlredyRelease.getId());
        viewHolder.waveLoadingViewTxt.pauseAnimation();
        viewHolder.waveLoadingView.resumeAnimation();
    }

    @Override
    public void onScrolledLeft(ObservableScrollView view, int x, int y, int oldx, int oldy) {
        // Mirror of onScrolledRight: the pay button is checked and the first wave resumes while
        // the second pauses.
        viewHolder.radioGroupOrderDetail.check(viewHolder.radioGroupOrderDetailAlredyPay.getId());
        viewHolder.waveLoadingViewTxt.resumeAnimation();
        viewHolder.waveLoadingView.pauseAnimation();
    }

    /**
     * Requires a prior bind. Both wave views are cancelled and then started, in that order.
     */
    public void resetWaveLoading() {
        viewHolder.waveLoadingViewTxt.cancelAnimation();
        viewHolder.waveLoadingViewTxt.startAnimation();
        viewHolder.waveLoadingView.cancelAnimation();
        viewHolder.waveLoadingView.startAnimation();
    }

    /**
     * Holds the row's views; each annotated field is filled from the inflated layout when the
     * holder is built.
     */
    static class OrderDetailTotalAmountViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_total_agreement)
        CustomFontTextView txtTotalAgreement;
        @BindView(R.id.txt_total_agreement_value)
        CustomFontTextView txtTotalAgreementValue;
        @BindView(R.id.txt_remove_total)
        CustomFontTextView txtRemoveTotal;
        @BindView(R.id.txt_remove_total_value)
        CustomFontTextView txtRemoveTotalValue;
        @BindView(R.id.ll_remove_total)
        LinearLayout llRemoveTotal;
        @BindView(R.id.radiogroup_order_detail)
        RadioGroup radioGroupOrderDetail;
        @BindView(R.id.radiogroup_order_detail_alredy_pay)
        CustomFontRadioButton radioGroupOrderDetailAlredyPay;
        @BindView(R.id.radiogroup_order_detail_alredy_release)
        CustomFontRadioButton radioGroupOrderDetailAlredyRelease;
        @BindView(R.id.scrollView)
        ObservableScrollView scrollView;
        @BindView(R.id.txt_has_receiving_value)
        CustomFontTextView txtHasReceivingValue;
        @BindView(R.id.waveLoadingView_txt)
        WaveLoadingView waveLoadingViewTxt;
        @BindView(R.id.waveLoadingView)
        WaveLoadingView waveLoadingView;

        public OrderDetailTotalAmountViewHolder(View itemView) {
            super(itemView);
            // Runs after super so itemView is set. It throws if any annotated view is missing from
            // the layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
