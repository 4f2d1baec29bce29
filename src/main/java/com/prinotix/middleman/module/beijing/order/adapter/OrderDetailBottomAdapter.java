/*
 * Renders the bottom block of an order detail page: a nested list of cash distributions and one
 * action button whose text depends on the audit status. The setters store the order's values,
 * which onBindViewHolder and requestCheckHouse read later, so the values must be set before the
 * row is bound or a request is sent. showConfirmDialog builds its two-button dialog once and
 * reuses it. requestCheckHouse sends a check-house request through checkHouseApi, whose callback
 * was created with this adapter.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.dialog.LftTwoButtonDialog;
import com.prinotix.middleman.module.beijing.order.bean.CheckHouseRequest;
import com.prinotix.middleman.module.beijing.order.bean.OrderDetailResponse;
import com.prinotix.middleman.module.main.adapter.BaseDelegateAdapter;

import java.util.List;

public class OrderDetailBottomAdapter extends BaseDelegateAdapter<OrderDetailBottomAdapter.OrderDetailBottomViewHolder> {
    /**
     * Held by reference, not copied, so the caller's later changes show up at the next bind.
     */
    private List<OrderDetailResponse.CashDistributeBean> cashDistributes;
    /**
     * Built once per adapter, and every requestCheckHouse call goes through this instance.
     */
    private RequestModelImpl checkHouseApi = new RequestModelImpl(new OrderDetailCallback(this));

    String bargNo;
    String houseType;
    String mortgageFlag;
    String auditStatus;
    String productCode;

    OnCompleteListener listener;
    LftTwoButtonDialog confirmDialog;

    public OrderDetailBottomAdapter(Activity activity) {
        super(activity);
    }

    public void setBargNo(String bargNo) {
        this.bargNo = bargNo;
    }

    public void setCashDistributes(List<OrderDetailResponse.CashDistributeBean> cashDistributes) {
        this.cashDistributes = cashDistributes;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public void setMortgageFlag(String mortgageFlag) {
        this.mortgageFlag = mortgageFlag;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderDetailBottomViewHolder(inflater.inflate(R.layout.item_order_detail_bottom, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderDetailBottomViewHolder viewHolder = (OrderDetailBottomViewHolder) holder;
        // A new layout manager and a new RecvMoneyListAdapter are made on every bind, filled from
        // cashDistributes as it stands at that moment.
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        viewHolder.listRecvDistribution.setLayoutManager(manager);
        RecvMoneyListAdapter adapter = new RecvMoneyListAdapter(activity);
        adapter.setCashDistributeList(cashDistributes);
        viewHolder.listRecvDistribution.setAdapter(adapter);

        // auditStatus must be set first, because a null value throws in the switch. Codes 0 and 1
        // show the button with different labels and code 2 hides it. Any other value leaves
        // visibility and text as the layout or a recycled row left them.
        switch (auditStatus) {
            case "0":
                viewHolder.txtBtnCheckAndRemove.setVisibility(View.VISIBLE);
                viewHolder.txtBtnCheckAndRemove.setText("发起核房");
                break;
            case "1":
                viewHolder.txtBtnCheckAndRemove.setVisibility(View.VISIBLE);
                viewHolder.txtBtnCheckAndRemove.setText("解冻审核");
                break;
            case "2":
                viewHolder.txtBtnCheckAndRemove.setVisibility(View.GONE);
                break;
        }
        // The click handler is attached whatever the status, including when the button is hidden.
        viewHolder.txtBtnCheckAndRemove.setOnClickListener(new OrderDetailStatusClickListener(this));
    }

    /**
     * Builds the dialog only on the first call and keeps it in confirmDialog. Later calls show the
     * same instance unless it is already showing, so repeated taps never stack dialogs.
     */
    final void showConfirmDialog() {
        if (confirmDialog != null) {
            if (!confirmDialog.isShowing()) confirmDialog.show();
        } else {
            confirmDialog = new LftTwoButtonDialog(activity);
            confirmDialog.setTitle("请先确认房屋是否有抵押？");
            // The left and right buttons get separate listeners, and each listener holds this
            // adapter.
            confirmDialog.setLeftButton("有", new OrderDetailCheckHouseClickListener(this));
            confirmDialog.setRightButton("无", new BottomAdapterDismissClickListener(this));
            confirmDialog.show();
        }
    }

    final void requestCheckHouse(String auditHouseType, String repos) {
        // bargNo and productCode come from their setters and are sent as they are, null included,
        // and the source is always "5".
        CheckHouseRequest req = new CheckHouseRequest();
        req.setBargNo(bargNo);
        req.setAuditHouseType(auditHouseType);
        req.setIsMortgage(repos);
        // The city id is read from LoginBean's current user info at the moment of the call.
        req.setCityId(LoginBean.getLoginBean().getUserInfo().getCityId());
        req.setProductCode(productCode);
        req.setSource("5");
        // The request goes to checkHouseApi, which was built with an OrderDetailCallback holding
        // this adapter.
        checkHouseApi.createObservable(req);
    }
    /**
     * Listener type accepted by setListener, which stores it in listener.
     */
    public interface OnCompleteListener {
        void onComplete();
    }

    static class OrderDetailBottomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_recv_distribution) RecyclerView listRecvDistribution;
        @BindView(R.id.txt_btn_check_and_remove) CustomFontTextView txtBtnCheckAndRemove;

        public OrderDetailBottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
