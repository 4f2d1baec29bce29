/*
 * Binds one card per order in a single vertical column. Each card shows address, code and label
 * text, a row of action buttons, an optional hidden row of extra buttons, and a nested list of the
 * order's funds. Top-row buttons go through OrderActions, while fund-row actions come back through
 * handleOperation. That method opens payment, sends pay-apply or confirm-pay requests through the
 * presenter, or asks to revoke. Revoke uses one dialog at a time, kept in revokeDialog until one
 * of its buttons clears it. setPresenter must be called before any fund action sends a request.
 */
package com.prinotix.middleman.module.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.interfaces.ObservableFactory;
import com.prinotix.base.other.vlayout.CommonVlayoutRecyclerAdapter;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.CustomFontTextView1;
import com.prinotix.base.ui.dialog.LftTwoButtonDialog;
import com.prinotix.base.ui.view.canrefresh.control.RefreshEnableControl;
import com.prinotix.middleman.module.bean.OrderListResponse;
import com.prinotix.middleman.module.bean.PayApplyRequest;
import com.prinotix.middleman.module.order.bean.ConfirmPayRequest;
import com.prinotix.middleman.module.order.presenter.StartPayActivity;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.core.common.util.ResUtils;
import com.bradania.library.a.b.ui.ScreenUtils;

import java.util.List;

public class OrderListAdapter extends CommonVlayoutRecyclerAdapter<OrderListResponse.PageListBean> {

    private final LayoutInflater inflater;
    /**
     * Holds the row currently being bound so bindOperators can reach it; it is valid only during a
     * bind.
     */
    private OrderViewHolder viewHolder;
    /**
     * Non-null while the revoke dialog is open; the dialog's buttons set it back to null.
     */
    LftTwoButtonDialog revokeDialog;
    /**
     * Receives every request built here and stays null until setPresenter is called.
     */
    ObservableFactory presenter;
    Activity activity;

    public OrderListAdapter(RefreshEnableControl control, Activity activity) {
        super(control);
        this.activity = activity;
        inflater = LayoutInflater.from(ApplicationHolder.getContext());
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper linearHelper = new LinearLayoutHelper();
        return linearHelper;
    }

    @Override
    protected RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_order_list, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    protected void bindDataViewHolder(RecyclerView.ViewHolder holder, OrderListResponse.PageListBean bean, int position) {
        // Stored before bindOperators runs, because that method reads this field instead of taking
        // the holder as a parameter.
        viewHolder = (OrderViewHolder) holder;
        viewHolder.txtOrderAddress.setText(bean.getHouseAddress());
        viewHolder.txtDiabetesNumber.setText(bean.getBscode());
        viewHolder.txtDiabetesNumberLabel.setText(bean.getBscodeLabel());

        List<OrderListResponse.PageListBean.OperatorListBean> operators = bean.getOperatorList();

        // The extra button row shows only when the order is expanded. With fewer than five
        // operators it stays empty anyway.
        viewHolder.rlayoutOrderExpand.setVisibility(bean.isExpand() ? View.VISIBLE : View.GONE);

        bindOperators(operators, bean);

        // Each bind makes a new layout manager and inner adapter, so a recycled holder shows the
        // new order's funds.
        LinearLayoutManager layoutManager = new LinearLayoutManager(ApplicationHolder.getContext(), LinearLayoutManager.VERTICAL, false);
        viewHolder.recycler.setLayoutManager(layoutManager);
        OrderItemListAdapter listAdapter = new OrderItemListAdapter(activity);

        listAdapter.setItemListener(new OrderActionCallback(this));
        listAdapter.setPage(bean);

        viewHolder.recycler.setAdapter(listAdapter);

    }

    /**
     * Builds the action buttons right to left from the screen edge. If there are fewer than five
     * operators, all go in the status row. Otherwise the first three go there, the fourth slot
     * becomes the More / Pack up toggle, and operators from index 3 on go in the expand row. For
     * six operators, that gives three buttons plus the toggle above, and operators 3, 4 and 5
     * below.
     */
    private void bindOperators(List<OrderListResponse.PageListBean.OperatorListBean> operators, OrderListResponse.PageListBean bean) {
        // Recycled holders still carry the previous order's buttons, so both rows and the arrow
        // are reset first.
        viewHolder.rlayoutOrderStatus.removeAllViews();
        viewHolder.rlayoutOrderExpand.removeAllViews();
        viewHolder.imageArrow.setVisibility(View.GONE);
        int windowWidth = ScreenUtils.getDisplayMetrics().widthPixels;
        // operators must not be null. An empty list leaves the status row blank.
        if (operators.size() < 5) {
            int itemWidth = 0;
            for (OrderListResponse.PageListBean.OperatorListBean operator : operators) {
                View itemView = inflater.inflate(R.layout.item_order_list_button, null, false);
                // Measuring with an unspecified size gives the button's natural width. This
                // happens before the label is set, so the width comes from the layout's own
                // content.
                itemView.measure(0, 0);
                itemWidth += itemView.getMeasuredWidth();
                itemWidth += ScreenUtils.dp2px(15.0F);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // The running total sets the left margin. With a 1080 px screen, 200 px buttons
                // and 15 dp at density 3 as 45 px, the first button sits at 835 and the second at
                // 590.
                params.setMargins(windowWidth - itemWidth, 0, 0, 0);

                CustomFontTextView txt_order_list_button = itemView.findViewById(R.id.txt_order_list_button);
                setupOperatorButton(txt_order_list_button, operator);
                viewHolder.rlayoutOrderStatus.addView(itemView);
                // The operator key in the tag is what the click listener passes on as the action.
                txt_order_list_button.setTag(operator.getKey());
                itemView.setLayoutParams(params);
                txt_order_list_button.setOnClickListener(new OrderListFirstButtonListener(this, bean));
            }
        } else {
            int itemWidth = 0;
            // Exactly four slots are filled in this row, whatever the operator count.
            for (int i = 0; i < 4; i++) {
                View itemView = inflater.inflate(R.layout.item_order_list_button, null, false);
                itemView.measure(0, 0);
                itemWidth += itemView.getMeasuredWidth();
                itemWidth += ScreenUtils.dp2px(15.0F);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(windowWidth - itemWidth, 0, 0, 0);

                CustomFontTextView txt_order_list_button = itemView.findViewById(R.id.txt_order_list_button);
                if (i < 3) {
                    OrderListResponse.PageListBean.OperatorListBean operator = operators.get(i);
                    setupOperatorButton(txt_order_list_button, operator);
                    txt_order_list_button.setTag(operator.getKey());
                    txt_order_list_button.setOnClickListener(new OrderListSecondButtonListener(this, bean));
                } else {
                    // The toggle slot carries no tag, and its label and the arrow switch with the
                    // expand flag.
                    txt_order_list_button.setBackgroundResource(R.drawable.selector_0000_5873fc_dce8ef_w82);
                    txt_order_list_button.setText(bean.isExpand() ? ResUtils.getString(R.string.text_pack_up) : ResUtils.getString(R.string.text_more));
                    viewHolder.imageArrow.setVisibility(bean.isExpand() ? View.VISIBLE : View.GONE);
                    txt_order_list_button.setOnClickListener(new OrderExpandToggleListener(this, bean));
                }
                itemView.setLayoutParams(params);
                viewHolder.rlayoutOrderStatus.addView(itemView);
            }

            int itemExpandWidth = 0;
            // The expand row restarts its width total, so its first button also sits against the
            // right edge.
            for (int i = 3; i < operators.size(); i++) {
                View itemView = inflater.inflate(R.layout.item_order_list_button, null, false);
                itemView.measure(0, 0);
                itemExpandWidth += itemView.getMeasuredWidth();
                itemExpandWidth += ScreenUtils.dp2px(15.0F);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(windowWidth - itemExpandWidth, 0, 0, 0);

                CustomFontTextView txt_order_list_button = itemView.findViewById(R.id.txt_order_list_button);
                OrderListResponse.PageListBean.OperatorListBean operator = operators.get(i);
                setupOperatorButton(txt_order_list_button, operator);
                txt_order_list_button.setTag(operator.getKey());
                itemView.setLayoutParams(params);
                viewHolder.rlayoutOrderExpand.addView(itemView);
                txt_order_list_button.setOnClickListener(new OrderListThirdButtonListener(this, bean));
            }
        }
    }

    private void setupOperatorButton(CustomFontTextView textView, OrderListResponse.PageListBean.OperatorListBean operator) {
        // The gray key gets a separate background and white text. Every other key uses the
        // standard selector and keeps the layout's text color.
        if ("editAgreementGray".equals(operator.getKey())) {
            textView.setBackgroundResource(R.drawable.shape_0000_cbd9e2_w82);
            textView.setTextColor(ResUtils.getColor(R.color.color_ffffff));
        } else {
            textView.setBackgroundResource(R.drawable.selector_0000_5873fc_dce8ef_w82);
        }
        textView.setText(operator.getValue());
    }

    public void setPresenter(final ObservableFactory presenter) {
        this.presenter = presenter;
    }

    static class OrderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recycler)
        RecyclerView recycler;
        @BindView(R.id.rlayout_order_status)
        RelativeLayout rlayoutOrderStatus;
        @BindView(R.id.rlayout_order_expand)
        RelativeLayout rlayoutOrderExpand;
        @BindView(R.id.txt_order_address)
        CustomFontTextView1 txtOrderAddress;
        @BindView(R.id.txt_diabetes_number_label)
        CustomFontTextView1 txtDiabetesNumberLabel;
        @BindView(R.id.txt_diabetes_number)
        CustomFontTextView1 txtDiabetesNumber;
        @BindView(R.id.img_arrow)
        ImageView imageArrow;

        public OrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Dispatches a fund-row action by key. Keys outside the four cases do nothing, and a null key
     * throws because a switch on a String calls hashCode.
     */
    final void handleOperation(String key, String id, String fundType, String serialNo) {
        switch (key) {
            case "singlePay": //付款
                // Opens payment directly with "0" as the last argument; no request is sent here.
                StartPayActivity.start(activity, id, serialNo, "0");
                break;
            case "payApply": //申请付款
                sendPayApplyRequest(id, fundType, serialNo);
                break;
            case "payRevoke": //取消申请
                showRevokeDialog(id, serialNo);
                break;
            case "submitPay": //确认支付
                sendOrderRequest(id, fundType, serialNo);
                break;
        }

    }

    /**
     * Builds a confirm-pay request from the fund id and serial number only.
     */
    private void sendOrderRequest(String id, String fundType, String serialNo) {
        ConfirmPayRequest request = new ConfirmPayRequest();
        request.setFundId(id);
        request.setSerialNo(serialNo);
        presenter.createObservable(request);
    }

    /**
     * Unlike the confirm request, this one also carries the fund type.
     */
    private void sendPayApplyRequest(String id, String fundType, String serialNo) {
        PayApplyRequest request = new PayApplyRequest();
        request.setFundId(id);
        request.setSerialNo(serialNo);
        request.setFundType(fundType);
        presenter.createObservable(request);
    }

    private void showRevokeDialog(String id, String serialNo) {
        // While a dialog is open, further revoke taps are ignored, and the dialog keeps the id and
        // serial number of the tap that created it.
        if (null == revokeDialog) {
            revokeDialog = new LftTwoButtonDialog(activity);
            // The dialog is not cancelable, so it closes only through its buttons, which also
            // reset revokeDialog to null.
            revokeDialog.configureCancelable(false);
            revokeDialog.setContent(ResUtils.getString(R.string.text_payment_cancel_no_audit_no_or_yes_revocation));
            revokeDialog.setLeftButton(ResUtils.getString(R.string.attachment_no), new OrderRevokeCancelListener(this));
            revokeDialog.setRightButton(ResUtils.getString(R.string.attachment_yes), new OrderRevokeConfirmListener(this, serialNo, id));
            revokeDialog.show();
        }
    }
}
