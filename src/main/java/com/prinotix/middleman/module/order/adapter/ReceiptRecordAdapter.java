/*
 * Shows one order's cashier records in a RecyclerView and handles the reply to deleting one. Each
 * row shows a record's number, pay type, amount, status text and creation time. Rows whose status
 * matches DELETABLE_STATUS get a delete area whose click listener receives this adapter and the
 * row position, and showDeleteDialog asks for confirmation. Network replies reach this adapter as
 * the ResponseListener of its own RequestModelImpl: onMessage shows the host activity's loading
 * dialog, both outcomes hide it, and a successful delete reply replaces the list contents with the
 * records the server returned.
 */
package com.prinotix.middleman.module.order.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONException;
import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.dialog.LftTwoButtonDialog;
import com.prinotix.base.util.JsonUtils;
import com.prinotix.middleman.module.order.bean.FundReceiptResponse;
import com.prinotix.middleman.module.order.presenter.ReceiptRecordActivity;
import com.bradania.library.common.util.log.Logger;
import com.bradania.library.core.common.utils.NumberUtils;
import com.bradania.library.core.common.util.ResUtils;

import java.util.List;

public class ReceiptRecordAdapter extends RecyclerView.Adapter implements ResponseListener {

    /**
     * 可删除订单状态
     */
    private static final String DELETABLE_STATUS = "4";

    private Context context;
    private LayoutInflater inflater;
    RequestModelImpl requestHelper;
    LftTwoButtonDialog deleteDialog;

    String orderNo;
    String orderStatus;
    String orderType;
    /**
     * Backing list for the rows, and the same object the caller passes in. handleReceiptResponse
     * clears and refills it in place, so it must be mutable.
     */
    List<FundReceiptResponse.Cashier> cashierList;


    private OnReceiptLoadedListener listener;
    private boolean loaded;
    /**
     * Last reply parsed by handleReceiptResponse. It is null until then and is exposed through
     * getReceiptResponse.
     */
    private FundReceiptResponse receiptResponse;

    public interface OnReceiptLoadedListener {
        void onReceiptLoaded(FundReceiptResponse response);
    }

    public void setListener(OnReceiptLoadedListener listener) {
        this.listener = listener;
    }

    public void setCashierList(List<FundReceiptResponse.Cashier> cashierList) {
        this.cashierList = cashierList;
    }

    public FundReceiptResponse getReceiptResponse() {
        return receiptResponse;
    }

    public ReceiptRecordAdapter(Context context, String orderNo, String orderType, String orderStatus, List<FundReceiptResponse.Cashier> cashierList) {
        this.orderNo = orderNo;
        this.orderType = orderType;
        this.orderStatus = orderStatus;
        this.cashierList = cashierList;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // The request helper reports back to this adapter, so onMessage, onSuccess and onFailure
        // below run for its requests.
        this.requestHelper = new RequestModelImpl(this);
        loaded = false;
        receiptResponse = null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((ReceiptRecordViewHolder) holder, position);
    }

    public ReceiptRecordViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.item_receipt_record, parent, false);
        return new ReceiptRecordViewHolder(view);
    }

    public void bindItemViewHolder(ReceiptRecordViewHolder holder, final int position) {
        final FundReceiptResponse.Cashier cashier = cashierList.get(position);
        holder.txtCashierNoContent.setText(cashier.getCashierNo());
        holder.txtPayTypeStrContent.setText(cashier.getPayTypeStr());
        // payAmount goes through Double.parseDouble, so a null value throws NullPointerException
        // while binding and a non-numeric one throws NumberFormatException.
        holder.txtPayAmountContent.setText("\uffe5" + NumberUtils.format(Double.parseDouble(cashier.getPayAmount()), true, 2));
        holder.txtStatusContent.setText(cashier.getStatusStr());
        holder.txtCreateTimeContent.setText(cashier.getCreateTime());

        // Both branches set the visibility because holders are recycled. Without the else, a row
        // could keep the delete area that was shown for a previous record.
        if (DELETABLE_STATUS.equals(cashier.getStatus())) {
            holder.llRecordDelete.setVisibility(View.VISIBLE);
            holder.llRecordDelete.setOnClickListener(new ReceiptRecordDeleteClickListener(this, position));
        } else {
            holder.llRecordDelete.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return cashierList == null ? 0 : cashierList.size();
    }

    static class ReceiptRecordViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_cashierNo_content)
        CustomFontTextView txtCashierNoContent;
        @BindView(R.id.txt_payTypeStr_content)
        CustomFontTextView txtPayTypeStrContent;
        @BindView(R.id.txt_payAmount_content)
        CustomFontTextView txtPayAmountContent;
        @BindView(R.id.txt_status_content)
        CustomFontTextView txtStatusContent;
        @BindView(R.id.txt_createTime_content)
        CustomFontTextView txtCreateTimeContent;
        @BindView(R.id.ll_record_delete)
        LinearLayout llRecordDelete;

        public ReceiptRecordViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 显示删除dialog
     */
    void showDeleteDialog(final int position) {
        // The dialog is built on the first call only; each call sets the confirm button to this
        // row, and shows the dialog if it is not already showing.
        if (deleteDialog == null) {
            deleteDialog = new LftTwoButtonDialog(context);
            deleteDialog.setContent(ResUtils.getString(R.string.text_delete_record_hint));
            deleteDialog.setLeftButton(ResUtils.getString(R.string.cancel), new ReceiptRecordDismissClickListener(this));
        }
        deleteDialog.setRightButton(ResUtils.getString(R.string.text_ok), new ReceiptRecordConfirmClickListener(this, position));
        if (!deleteDialog.isShowing()) {
            deleteDialog.show();
        }
    }

    /**
     * 处理删除记录的返回结果
     */
    private void handleReceiptResponse(ResponseInformation response) {
        try {
            // A JSONException is caught and logged, and the list then keeps its old contents. A
            // null parse result also leaves the list untouched.
            receiptResponse = JsonUtils.fromJson(response.getData(), FundReceiptResponse.class);
            if (receiptResponse != null) {
                cashierList.clear();
                if (receiptResponse.getCashierList() != null) {
                    cashierList.addAll(receiptResponse.getCashierList());
                } else {
                    if (listener != null) {
                        listener.onReceiptLoaded(receiptResponse);
                    }
                }

                if (!loaded) {
                    loaded = true;

                }

                // A full refresh is used because the whole list was replaced. It also rebinds the
                // rows, so the delete listeners receive the new positions.
                notifyDataSetChanged();
            }
        } catch (JSONException e) {
            Logger.error("Json to FundTypeListResponse is failed!");
        }

    }

    /**
     * context must be a ReceiptRecordActivity, because every callback casts it; any other Context
     * throws ClassCastException.
     */
    @Override
    public void onSuccess(Object o, ResponseInformation response, String url) {

        ((ReceiptRecordActivity) context).dismissLoadingDialog();

        // Every reply dismisses the loading dialog first. Only the delete-fund-order endpoint is
        // handled further, and replies for any other URL stop here.
        switch (url) {
            // 删除某个款项记录
            case "https://api.service.example/broker-server/orderFund/deleteFundOrder":
                handleReceiptResponse(response);
                break;
        }
    }

    /**
     * A failure only hides the loading dialog, so the list and receiptResponse stay as they were.
     */
    @Override
    public void onFailure(Object o, @Nullable ResponseInformation response, @Nullable Throwable throwable, String url) {
        ((ReceiptRecordActivity) context).dismissLoadingDialog();
    }

    /**
     * Shows the loading dialog that onSuccess or onFailure later dismiss. msg is not used.
     */
    @Override
    public void onMessage(Object o, String msg) {

        ((ReceiptRecordActivity) context).showLoadingDialog();
    }
}
