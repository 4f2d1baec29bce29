/*
 * Shows the cashier entries of a fund receipt that the caller passes in, lets the user refresh
 * them from the pay-fund endpoint, and hands the latest receipt back on exit. initData reads the
 * extras, wires the refresh layout and renders the passed receipt through refreshReceiptList. Both
 * onRefresh and a tap on the empty view send a PayFundRequest built from the same three strings,
 * and onSuccess parses the reply into receiptResponse and renders it again. The adapter can also
 * push a new receipt through onReceiptLoaded. The back button returns the adapter's receipt with
 * RESULT_OK, which StartPayActivity reads in onActivityResult.
 */
package com.prinotix.middleman.module.order.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSONException;
import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.prinotix.base.ui.view.canrefresh.CanRefreshLayout;
import com.prinotix.base.util.JsonUtils;
import com.prinotix.middleman.module.order.adapter.ReceiptRecordAdapter;
import com.prinotix.middleman.module.order.bean.FundReceiptResponse;
import com.prinotix.middleman.module.order.bean.PayFundRequest;
import com.prinotix.middleman.module.order.view.ReceiptRecordDelegate;
import com.bradania.library.common.util.log.Logger;

import java.util.List;

/**
 * desc：收款记录
 * ResponseListener用于返回数据处理
 * OnRefreshListener用于刷新加载的监听
 * OnReceiptLoadedListener用于更新收款记录
 */
public class ReceiptRecordActivity extends BaseLftActivity<ReceiptRecordDelegate> implements ResponseListener, CanRefreshLayout.OnRefreshListener,
        ReceiptRecordAdapter.OnReceiptLoadedListener {
    private static final String EXTRA_FUND_IDS_KEY = "extra_fundIds_key";
    private static final String EXTRA_SERIAL_NO_KEY = "extra_serialNo_key";
    private static final String EXTRA_IS_MERGE_PAY_KEY = "extra_isMergePay_key";
    /**
     * Public because the same key carries the receipt both ways: into this screen as an extra and
     * back to the caller in the result intent.
     */
    public static final String FUND_RECEIPT_RESPONSE_KEY = "fundReceiptResponse_key";

    /**
     * StartPayActivity passes this code to start and checks it again in onActivityResult to pick
     * up the returned receipt.
     */
    public static final int REQUEST_CODE = 1000;

    private RequestModelImpl presenter;

    private ReceiptRecordAdapter receiptAdapter;

    /**
     * These three strings come from the extras and never change afterwards; each refresh request
     * and the adapter reuse them as they are.
     */
    private String fundIds;
    private String serialNo;
    private String isMergePay;

    /**
     * The receipt being shown; it is replaced by refresh replies and by adapter callbacks, and
     * null means nothing has been rendered.
     */
    private FundReceiptResponse receiptResponse;

    /**
     * 启动收款记录界面
     *
     * @param activity              activity
     * @param fundIds               fundIds
     * @param serialNo              serialNo
     * @param isMergePay            isMergePay
     * @param fundReceiptResponse   fundReceiptResponse
     * @param requestCode           requestCode
     */
    public static void start(Activity activity, String fundIds, String serialNo, String isMergePay, FundReceiptResponse fundReceiptResponse,
                             int requestCode) {
        Intent intent = new Intent(activity, ReceiptRecordActivity.class);
        intent.putExtra(EXTRA_FUND_IDS_KEY, fundIds);
        intent.putExtra(EXTRA_SERIAL_NO_KEY, serialNo);
        intent.putExtra(EXTRA_IS_MERGE_PAY_KEY, isMergePay);
        intent.putExtra(FUND_RECEIPT_RESPONSE_KEY, fundReceiptResponse);
        // Started for a result so that the caller can take over the receipt as it was updated
        // here.
        activity.startActivityForResult(intent, requestCode);

    }

    @Override
    public void setupViews() {
        viewDelegate.imgBtnLeft.setVisibility(View.VISIBLE);
        viewDelegate.txtTitleCenter.setText(getString(R.string.text_receipt_record));
        // The empty view takes clicks as well, so tapping it acts as a retry through onRefresh.
        viewDelegate.setClickListeners(this, R.id.img_btn_left, R.id.rl_load_empty);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            fundIds = intent.getStringExtra(EXTRA_FUND_IDS_KEY);
            serialNo = intent.getStringExtra(EXTRA_SERIAL_NO_KEY);
            isMergePay = intent.getStringExtra(EXTRA_IS_MERGE_PAY_KEY);
            receiptResponse = (FundReceiptResponse) intent.getSerializableExtra(FUND_RECEIPT_RESPONSE_KEY);
        }
        presenter = new RequestModelImpl(this);
        // Load more is off, so a pull or a tap on the empty view is the only way onRefresh is
        // triggered.
        viewDelegate.refreshLayout.setRefreshEnabled(true);
        viewDelegate.refreshLayout.setOnRefreshListener(this);
        viewDelegate.refreshLayout.setLoadMoreEnabled(false);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        viewDelegate.canContentView.setLayoutManager(manager);

        // The first render uses the receipt passed in; no request is sent until the user
        // refreshes.
        refreshReceiptList();
    }

    /**
     * 刷新收款记录列表
     */
    private void refreshReceiptList() {
        // With a null receipt the method returns without touching any view, so the screen keeps
        // whatever state it had.
        if (receiptResponse != null) {
            List<FundReceiptResponse.Cashier> cashierList = receiptResponse.getCashierList();
            if (cashierList != null && cashierList.size() > 0) {
                // The adapter is built once and keeps its listener; later calls only swap the list
                // and notify it.
                if (receiptAdapter == null) {
                    receiptAdapter = new ReceiptRecordAdapter(activity, fundIds, serialNo, isMergePay, cashierList);
                    receiptAdapter.setListener(this);
                    viewDelegate.canContentView.setAdapter(receiptAdapter);
                } else {
                    receiptAdapter.setCashierList(cashierList);
                    receiptAdapter.notifyDataSetChanged();
                }
                viewDelegate.refreshLayout.setVisibility(View.VISIBLE);
                viewDelegate.rlLoadEmpty.setVisibility(View.GONE);
            } else {
                viewDelegate.refreshLayout.setVisibility(View.GONE);
                viewDelegate.rlLoadEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void handleClick(int clickId, View view) {
        switch (clickId) {
            case R.id.img_btn_left:
                Intent intent = new Intent();
                // The extra is added only once an adapter exists. If the list has been empty since
                // the start, the result carries no receipt and the caller's null check keeps its
                // own copy.
                if (receiptResponse != null && receiptAdapter != null) {
                    intent.putExtra(FUND_RECEIPT_RESPONSE_KEY, receiptAdapter.getReceiptResponse());
                }
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.rl_load_empty:
                onRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        PayFundRequest request = new PayFundRequest();
        request.setSerialNo(serialNo);
        request.setFundIds(fundIds);
        request.setUniteStatus(isMergePay);
        // The reply comes back through onSuccess or onFailure. onMessage shows a loading dialog
        // only while the empty view is visible, because otherwise the refresh layout shows its own
        // progress.
        presenter.createObservable(request);
    }

    private void handleReceiptResponse(ResponseInformation information) {
        try {
            // If parsing throws, receiptResponse keeps its old value. If it returns null, the
            // field becomes null and a later back press returns no receipt.
            receiptResponse = JsonUtils.fromJson(information.getData(), FundReceiptResponse.class);
            if (receiptResponse != null) {

                refreshReceiptList();
            }
        } catch (JSONException ignored) {
            Logger.log("Json to FundTypeListResponse is failed!");
        }
    }

    @Override
    public void onSuccess(Object response, ResponseInformation information, String requestURL) {
        dismissLoadingDialog();
        switch (requestURL) {
            case "https://api.service.example/broker-server/orderFund/payFund":
                // refreshComplete is called only when the layout is visible; while the empty view
                // is shown, the loading dialog served as the progress indicator instead.
                if (viewDelegate.refreshLayout.getVisibility() == View.VISIBLE) {
                    viewDelegate.refreshLayout.refreshComplete();
                }
                handleReceiptResponse(information);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(Object response, @android.support.annotation.Nullable ResponseInformation information,
            @android.support.annotation.Nullable Throwable error, String requestURL) {
        dismissLoadingDialog();
        // A failure only ends the progress; the list and the stored receipt stay as they were.
        if (viewDelegate.refreshLayout.getVisibility() == View.VISIBLE) {
            viewDelegate.refreshLayout.refreshComplete();
        }
    }

    @Override
    public void onMessage(Object response, String requestURL) {
        if (viewDelegate.rlLoadEmpty.getVisibility() == View.VISIBLE) {
            showLoadingDialog();
        }
    }

    @Override
    public void onReceiptLoaded(FundReceiptResponse fundReceipt) {
        if (fundReceipt != null) {
            receiptResponse = fundReceipt;
            refreshReceiptList();
        }
    }
}
