/*
 * Shows one order's details, identified by fundId and serialNo taken from the intent or from
 * restored state. initData sends the detail request, and its reply builds a fresh chain of section
 * adapters: header, totals, one section per recognised record key, then the agreement list. Record
 * sections load lazily: a click either reuses the list cached here or fetches audit, unfreeze, pay
 * or drawback records, and the reply fills both the cache and the adapter. Pull-to-refresh drops
 * the cache and reloads the whole page. Request progress switches between content, loading and
 * failure views, and shows a loading dialog for record fetches.
 */
package com.prinotix.middleman.module.order.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ObservableFactory;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.prinotix.base.ui.dialog.LftTwoButtonDialog;
import com.prinotix.base.ui.view.canrefresh.CanRefreshLayout;
import com.prinotix.middleman.module.order.adapter.detail.OrderDetailAuditRecordAdapter;
import com.prinotix.middleman.module.order.adapter.detail.OrderDetailBottomViewAdapter;
import com.prinotix.middleman.module.order.adapter.detail.OrderDetailCollectionRecordAdapter;
import com.prinotix.middleman.module.order.adapter.detail.OrderDetailPaymentRecordAdapter;
import com.prinotix.middleman.module.order.adapter.detail.OrderDetailRefundRecordAdapter;
import com.prinotix.middleman.module.order.adapter.detail.OrderDetailTopViewAdapter;
import com.prinotix.middleman.module.order.adapter.detail.OrderDetailTotalAmountAdapter;
import com.prinotix.middleman.module.order.listener.ItemClickListener;
import com.prinotix.middleman.module.order.bean.AuditRecordRequest;
import com.prinotix.middleman.module.order.bean.AuditRecordResponse;
import com.prinotix.middleman.module.order.bean.DetailRecordRequest;
import com.prinotix.middleman.module.order.bean.OrderDetailRequest;
import com.prinotix.middleman.module.order.bean.OrderDetailsResponse;
import com.prinotix.middleman.module.order.bean.UnfreezeAndPayAndDrawbackRecordResponse;
import com.prinotix.middleman.module.order.view.OrderDetailsDelegate;
import com.bradania.library.core.common.util.ResUtils;
import com.bradania.library.a.b.ui.ToastUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * Description 订单详情
 * <br/>
 * <br/>
 */

public class OrderDetailsActivity extends BaseLftActivity<OrderDetailsDelegate> implements ResponseListener, CanRefreshLayout.OnRefreshListener, ItemClickListener {
    /**
     * Keys shared by the launch intent extras and the saved-state bundle, so both paths in
     * initData read the same names.
     */
    interface IntentExtras {
        String FUND_ID_KEY = "fundId";
        String SERIAL_NO_KEY = "serialNo";
    }

    private String fundId;
    private String serialNo;

    /**
     * Cached record lists, null until first fetched. onItemClick serves a non-null list without a
     * new request, and onRefresh resets all four to null.
     */
    private List<AuditRecordResponse.ItmListBean> auditRecords;
    private List<UnfreezeAndPayAndDrawbackRecordResponse.ItmListBean> collectionRecords;
    private List<UnfreezeAndPayAndDrawbackRecordResponse.ItmListBean> paymentRecords;
    private List<UnfreezeAndPayAndDrawbackRecordResponse.ItmListBean> refundRecords;

    /**
     * Section adapters set in onSuccess. The four record adapters are assigned only when the
     * detail reply holds their key, so code that uses them depends on that reply having arrived
     * with the key.
     */
    private OrderDetailTotalAmountAdapter totalAmountAdapter;
    private OrderDetailAuditRecordAdapter auditRecordAdapter;
    private OrderDetailCollectionRecordAdapter collectionRecordAdapter;
    private OrderDetailPaymentRecordAdapter paymentRecordAdapter;
    private OrderDetailRefundRecordAdapter refundRecordAdapter;

    /**
     * Set in initData before the first request; every request here reports back to this activity's
     * callbacks.
     */
    private ObservableFactory loginPresenter;

    /**
     * Built on first use in showOnlineServiceDialog and released in onDestroy.
     */
    LftTwoButtonDialog serviceDialog;

    /**
     * True until the first detail request reports progress; after that, reloads keep the current
     * view instead of switching to the loading one.
     */
    private boolean isFirstLoad = true;

    /**
     * activityClass lets the caller choose which activity to launch with these extras.
     * FLAG_ACTIVITY_NEW_TASK is set so that a context which is not an activity can start it.
     */
    public static void start(Context context, Class activityClass, String fundId, String serialNo) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra(IntentExtras.FUND_ID_KEY, fundId);
        intent.putExtra(IntentExtras.SERIAL_NO_KEY, serialNo);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void setupViews() {
        view.imgBtnLeft.setVisibility(View.VISIBLE);

        view.txtTitleCenter.setText(ResUtils.getString(R.string.text_order_details));

        view.imgBtnRight.setVisibility(View.VISIBLE);
        view.imgBtnRight.setImageResource(R.drawable.ic_order_service);

        // Clicks on back, service and the failure image all go to handleClick.
        view.setClickListeners(this, R.id.img_btn_left, R.id.img_btn_right, R.id.tv_load_fail_image);

        // Pull-down refresh calls onRefresh; loading more is turned off because the page shows a
        // single order.
        view.refresh.setRefreshEnabled(true);
        view.refresh.setOnRefreshListener(this);
        view.refresh.setLoadMoreEnabled(false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A fresh launch reads the ids from the intent; a recreated activity reads the copies
        // written by onSaveInstanceState.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            fundId = intent.getStringExtra(IntentExtras.FUND_ID_KEY);
            serialNo = intent.getStringExtra(IntentExtras.SERIAL_NO_KEY);
        } else {
            fundId = savedInstanceState.getString(IntentExtras.FUND_ID_KEY);
            serialNo = savedInstanceState.getString(IntentExtras.SERIAL_NO_KEY);
        }

        // Must exist before requestOrderDetail runs, because that method uses it directly.
        loginPresenter = new RequestModelImpl(this);

        requestOrderDetail(fundId, serialNo);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the ids under the same keys so initData can restore them after the activity is
        // recreated.
        outState.putString(IntentExtras.FUND_ID_KEY, fundId);
        outState.putString(IntentExtras.SERIAL_NO_KEY, serialNo);
    }

    private void requestOrderDetail(String fundId, String serialNo) {
        OrderDetailRequest orderDetailRequest = new OrderDetailRequest();
        orderDetailRequest.setFundId(fundId);
        orderDetailRequest.setSerialNo(serialNo);
        loginPresenter.createObservable(orderDetailRequest);
    }

    @Override
    public void onRefresh() {
        clearCachedLists();
        requestOrderDetail(fundId, serialNo);
    }

    private void clearCachedLists() {
        if (auditRecords != null) {
            auditRecords = null;
        }
        if (paymentRecords != null) {
            paymentRecords = null;
        }
        if (collectionRecords != null) {
            collectionRecords = null;
        }
        if (refundRecords != null) {
            refundRecords = null;
        }
    }

    // 0:内容 1:加载中 2:加载失败
    public void switchLoadState(int stateCode) {
        // Exactly one of the three views is visible for codes 0, 1 and 2. For example, 2 shows the
        // failure layout and hides the list and the loader. Any other code hides all three.
        view.refresh.setVisibility(stateCode == 0 ? View.VISIBLE : View.GONE);
        view.rlLoadFail.setVisibility(stateCode == 2 ? View.VISIBLE : View.GONE);
        view.rlLoadLoading.setVisibility(stateCode == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSuccess(Object params, ResponseInformation response, String url) {
        switch (url) {
            case "https://api.broker.example/broker-server/orderIndex/orderDetail":
                // Each successful detail reply replaces the layout manager and the
                // DelegateAdapter, so a refresh discards the old sections and their adapters
                // rather than updating them.
                OrderDetailsResponse orderDetailsResponse = JSON.parseObject(response.getData(), OrderDetailsResponse.class);

                view.refresh.stopRefresh();
                switchLoadState(0);

                VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(activity);
                view.canContentView.setLayoutManager(virtualLayoutManager);
                DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
                view.canContentView.setAdapter(delegateAdapter);

                // Sections appear in insertion order: header, totals, record sections in the order
                // of recordList, then agreements.
                List<DelegateAdapter.Adapter> adapters = new LinkedList<>();

                // 顶部视图
                OrderDetailTopViewAdapter orderDetailTopViewAdapter = new OrderDetailTopViewAdapter(activity);
                orderDetailTopViewAdapter.setOrderDetails(orderDetailsResponse);
                adapters.add(orderDetailTopViewAdapter);

                // 费用明细视图
                totalAmountAdapter = new OrderDetailTotalAmountAdapter();
                totalAmountAdapter.setDetailsResponse(orderDetailsResponse);
                adapters.add(totalAmountAdapter);

                // 审核、解冻、付款、退款记录
                List<OrderDetailsResponse.RecordListBean> recordList = orderDetailsResponse.getRecordList();
                if (recordList != null) {
                    for (OrderDetailsResponse.RecordListBean recordBean : recordList) {
                        // Keys not listed here are skipped. A repeated key adds another section,
                        // but the field keeps only the last adapter, and that is the one later
                        // record replies update.
                        switch (recordBean.getKey()) {
                            case "auditApp":
                                auditRecordAdapter = new OrderDetailAuditRecordAdapter(recordBean, activity);
                                // Each record adapter is given this activity as its click target,
                                // through setCallback for audit and unfreeze and through
                                // setDetailListener for pay and drawback.
                                auditRecordAdapter.setCallback(this);
                                adapters.add(auditRecordAdapter);
                                break;
                            case "unfreezeApp":
                                collectionRecordAdapter = new OrderDetailCollectionRecordAdapter(recordBean);
                                collectionRecordAdapter.setCallback(this);
                                adapters.add(collectionRecordAdapter);
                                break;
                            case "payApp":
                                paymentRecordAdapter = new OrderDetailPaymentRecordAdapter(recordBean);
                                paymentRecordAdapter.setDetailListener(this);
                                adapters.add(paymentRecordAdapter);
                                break;
                            case "drawbackApp":
                                refundRecordAdapter = new OrderDetailRefundRecordAdapter(recordBean);
                                refundRecordAdapter.setDetailListener(this);
                                adapters.add(refundRecordAdapter);
                                break;
                        }
                    }
                }

                // 底部协议视图
                adapters.add(new OrderDetailBottomViewAdapter(orderDetailsResponse.getAgreementDetailList(), activity));
                delegateAdapter.addAdapters(adapters);

                break;

            case "https://api.service.example/broker-server/orderIndex/auditRecord":
                // Record fetches show a loading dialog in onMessage, so both the reply and the
                // failure path dismiss it.
                dismissLoadingDialog();
                // The list is cached before it reaches the adapter, so the next click on this
                // section is served without a request.
                auditRecords = JSON.parseObject(response.getData(), AuditRecordResponse.class)
                        .getItmList();
                auditRecordAdapter.setRecords(auditRecords);
                break;

            case "https://api.broker.example/broker-server/orderIndex/detailRecord":
                dismissLoadingDialog();
                UnfreezeAndPayAndDrawbackRecordResponse recordResponse = JSON.parseObject(
                        response.getData()
                        , UnfreezeAndPayAndDrawbackRecordResponse.class);
                // params is the request object that was sent, so its type tells which of the three
                // sections this reply belongs to. An unknown type is ignored.
                String recordType = ((DetailRecordRequest) params).getType();

                switch (recordType) {
                    case "unfreezeApp":
                        collectionRecords = recordResponse.getItmList();
                        collectionRecordAdapter.setRecords(collectionRecords);
                        break;
                    case "payApp":
                        paymentRecords = recordResponse.getItmList();
                        paymentRecordAdapter.setRecords(paymentRecords);
                        break;
                    case "drawbackApp":
                        refundRecords = recordResponse.getItmList();
                        refundRecordAdapter.setRecords(refundRecords);
                        break;
                }
                break;
        }
    }

    @Override
    public void onFailure(Object params, @Nullable ResponseInformation response, @Nullable Throwable throwable, String url) {
        // The pull indicator is stopped for every failed request, whatever its URL.
        view.refresh.stopRefresh();
        switch (url) {
            case "https://api.broker.example/broker-server/orderIndex/orderDetail":
                // A detail failure shows the failure layout, and its image retries the request
                // through handleClick.
                switchLoadState(2);
                view.refresh.stopRefresh();
                break;

            case "https://api.service.example/broker-server/orderIndex/auditRecord":
            case "https://api.broker.example/broker-server/orderIndex/detailRecord":
                dismissLoadingDialog();
                // When there is no server response, for example after a thrown error, the toast
                // text is empty.
                ToastUtils.showShort(response != null ? response.getInfo() : "");
                break;
        }
    }

    @Override
    public void onMessage(Object params, String url) {
        switch (url) {
            case "https://api.broker.example/broker-server/orderIndex/orderDetail":
                if (isFirstLoad) {
                    switchLoadState(1);
                    isFirstLoad = false;
                }
                break;
            case "https://api.service.example/broker-server/orderIndex/auditRecord":
            case "https://api.broker.example/broker-server/orderIndex/detailRecord":
                showLoadingDialog();
                break;
        }
    }

    @Override
    public void onItemClick(View view, String statusType) {
        switch (statusType) {
            case "auditApp":
                if (auditRecords != null) {
                    auditRecordAdapter.setRecords(auditRecords);
                } else {
                    AuditRecordRequest auditRecordRequest = new AuditRecordRequest();
                    auditRecordRequest.setFundId(fundId);
                    auditRecordRequest.setSerialNo(serialNo);
                    auditRecordRequest.setType(statusType);
                    loginPresenter.createObservable(auditRecordRequest);
                }
                break;
            case "unfreezeApp":
                if (collectionRecords != null) {
                    collectionRecordAdapter.setRecords(collectionRecords);
                } else {
                    DetailRecordRequest collectionRecordRequest = new DetailRecordRequest();
                    collectionRecordRequest.setFundId(fundId);
                    collectionRecordRequest.setSerialNo(serialNo);
                    collectionRecordRequest.setType(statusType);
                    loginPresenter.createObservable(collectionRecordRequest);
                }
                break;
            case "payApp":
                if (paymentRecords != null) {
                    paymentRecordAdapter.setRecords(paymentRecords);
                } else {
                    DetailRecordRequest paymentRecordRequest = new DetailRecordRequest();
                    paymentRecordRequest.setFundId(fundId);
                    paymentRecordRequest.setSerialNo(serialNo);
                    paymentRecordRequest.setType(statusType);
                    loginPresenter.createObservable(paymentRecordRequest);
                }
                break;
            case "drawbackApp":
                if (refundRecords != null) {
                    refundRecordAdapter.setRecords(refundRecords);
                } else {
                    DetailRecordRequest refundRecordRequest = new DetailRecordRequest();
                    refundRecordRequest.setFundId(fundId);
                    refundRecordRequest.setSerialNo(serialNo);
                    refundRecordRequest.setType(statusType);
                    loginPresenter.createObservable(refundRecordRequest);
                }
                break;
        }
    }

    @Override
    protected void handleClick(int id, View v) {
        switch (id) {
            case R.id.img_btn_left:
                finish();
                break;
            case R.id.img_btn_right:
                showOnlineServiceDialog();
                break;
            case R.id.tv_load_fail_image:
                // Retries the detail request. Because isFirstLoad is already false by now, the
                // loading view is not shown again.
                requestOrderDetail(fundId, serialNo);
                break;
        }
    }

    private void showOnlineServiceDialog() {
        // The dialog is built and shown only while none exists, and it is set not cancelable. Its
        // left button goes to OrderDetailsDismissListener and its right button to
        // OrderDetailsDialPhoneListener.
        if (serviceDialog == null) {
            serviceDialog = new LftTwoButtonDialog(activity);
            serviceDialog.setContent(ResUtils.getString(R.string.text_online_service_dialog_describe));
            serviceDialog.configureCancelable(false);
            serviceDialog.setLeftButton(ResUtils.getString(R.string.cancel), new OrderDetailsDismissListener(this));
            serviceDialog.setRightButton(ResUtils.getString(R.string.text_call), new OrderDetailsDialPhoneListener(this));
            serviceDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases what the adapters and the dialog hold. The null checks cover a page that was
        // closed before the detail reply, or one with no audit section, where those adapters were
        // never created.
        super.onDestroy();

        if (auditRecordAdapter != null) {
            auditRecordAdapter.dismissDialog();
        }

        if (totalAmountAdapter != null) {
            totalAmountAdapter.resetWaveLoading();
        }

        if (serviceDialog != null) {
            serviceDialog.dismiss();
            serviceDialog = null;
        }
    }
}
