/*
 * Collects a payment amount for one or more funds and creates a fund order for it. start goes
 * through a custom URI that carries the fund ids, the serial number and the merge flag as query
 * parameters. initData decodes them, shows either the fixed merged amount or an editable amount
 * field, and sends a PayFundRequest. That reply fills receiptResponse and waitAmount, which the
 * fill-in-all-amount shortcut, the receipt-record screen and the create-receipt button all rely
 * on. The create-order reply notifies OrderActions listeners and opens PayCommandWordActivity, and
 * a result from ReceiptRecordActivity replaces the receipt and the amount shown.
 */
package com.prinotix.middleman.module.order.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONException;
import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.prinotix.base.util.JsonUtils;
import com.prinotix.base.util.TextConvertUtils;
import com.prinotix.base.util.TextStyles;
import com.prinotix.base.util.UriJumper;
import com.prinotix.base.util.UrlParamUtils;
import com.prinotix.middleman.module.order.actions.OrderActions;
import com.prinotix.middleman.module.order.bean.CreateBillResponse;
import com.prinotix.middleman.module.order.bean.CreateFundOrderRequest;
import com.prinotix.middleman.module.order.bean.FundReceiptResponse;
import com.prinotix.middleman.module.order.bean.PayFundRequest;
import com.prinotix.middleman.module.order.view.StartPayDelegate;
import com.bradania.library.common.util.log.Logger;
import com.bradania.library.core.common.util.StringUtils;
import com.bradania.library.common.base.util.UriUtils;

/**
 * 开启一个新的支付的Activity
 */
public class StartPayActivity extends BaseLftActivity<StartPayDelegate> implements ResponseListener {
    /**
     * The merge flag is compared with equals. A null or unknown value takes the single-pay layout
     * in initData, but the fill-in-all-amount click then does nothing.
     */
    public static final String NOT_MERGE_PAY = "0";
    public static final String MERGE_PAY = "1";
    /**
     * These keys are query parameter names in the start URI, not intent extras.
     */
    private static final String EXTRA_FUND_IDS_KEY = "extra_fundIds_key";
    private static final String EXTRA_SERIAL_NO_KEY = "extra_serialNo_key";
    private static final String EXTRA_IS_MERGE_PAY_KEY = "extra_isMergePay_key";

    private static final int PAY_CHANNEL = 2;

    private RequestModelImpl presenter;

    private String fundIds;
    private String serialNo;
    private String isMergePay;
    private FundReceiptResponse receiptResponse;

    /**
     * The outstanding amount as raw server text, without formatting, so that it can be copied
     * straight into the amount field.
     */
    String waitAmount;

    /**
     * 启动支付界面
     *
     * @param activity activity
     * @param fundIds  fundIds
     * @param isMergePay isMergePay
     * @param serialNo serialNo
     */
    public static void start(Activity activity, String fundIds, String serialNo, String isMergePay) {
        // Names and values are matched by position, so both arrays must keep the same order.
        String queryParam = UrlParamUtils.buildQueryString(new String[]{EXTRA_FUND_IDS_KEY, EXTRA_SERIAL_NO_KEY, EXTRA_IS_MERGE_PAY_KEY}, new String[]{fundIds, serialNo, isMergePay});
        UriJumper.jump(UriUtils.buildResUri(R.string.custome_uri_scheme, R.string.custome_uri_host_inside, R.string.custome_uri_path_order_single_receive_payments, queryParam));
    }

    @Override
    public void setupViews() {
        viewDelegate.imgBtnLeft.setVisibility(View.VISIBLE);
        viewDelegate.txtTitleCenter.setText(getString(R.string.text_pos_receipt));
        viewDelegate.txtBtnRight.setVisibility(View.VISIBLE);
        viewDelegate.txtBtnRight.setText(getString(R.string.text_receipt_record));
        // rl_load_fail acts as a retry and sends the same pay-fund request as initData.
        viewDelegate.setClickListeners(this, R.id.img_btn_left, R.id.rl_load_fail, R.id.txt_btn_right, R.id.txt_all_amount_to_pay, R.id.txt_create_receipt);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Uri uri = getIntent().getData();
        fundIds = UrlParamUtils.getDecodedQueryParam(uri, EXTRA_FUND_IDS_KEY);
        serialNo = UrlParamUtils.getDecodedQueryParam(uri, EXTRA_SERIAL_NO_KEY);
        isMergePay = UrlParamUtils.getDecodedQueryParam(uri, EXTRA_IS_MERGE_PAY_KEY);
        // In merge mode the amount is fixed by the server, so the create button is enabled at
        // once. In single mode it starts disabled and the amount watcher, which receives this
        // activity, handles input.
        if (MERGE_PAY.equals(isMergePay)) {
            viewDelegate.editCurrentAmount.setVisibility(View.INVISIBLE);
            viewDelegate.txtMergeAmount.setVisibility(View.VISIBLE);
            viewDelegate.txtMergePay.setVisibility(View.VISIBLE);
            TextStyles.applyEnabledStyle(viewDelegate.txtCreateReceipt, true);
        } else {
            viewDelegate.editCurrentAmount.setVisibility(View.VISIBLE);
            viewDelegate.editCurrentAmount.addTextChangedListener(new StartPayAmountWatcher(this));
            viewDelegate.llSinglePay.setVisibility(View.VISIBLE);
            viewDelegate.txtMergeAmount.setVisibility(View.INVISIBLE);
            viewDelegate.editCurrentAmount.requestFocus();
            TextStyles.applyEnabledStyle(viewDelegate.txtCreateReceipt, false);
        }
        presenter = new RequestModelImpl(this);

        PayFundRequest request = new PayFundRequest();
        request.setSerialNo(serialNo);
        request.setFundIds(fundIds);
        request.setUniteStatus(isMergePay);

        // The loading dialog is shown through onMessage, and the reply is routed by URL in
        // onSuccess or onFailure.
        presenter.createObservable(request);
    }

    @Override
    protected void handleClick(int clickId, View view) {
        switch (clickId) {
            case R.id.img_btn_left:
                finish();
                break;
            case R.id.rl_load_fail:
                PayFundRequest request = new PayFundRequest();
                request.setSerialNo(serialNo);
                request.setFundIds(fundIds);
                request.setUniteStatus(isMergePay);

                presenter.createObservable(request);
                break;
            case R.id.txt_btn_right:
                // receiptResponse is still null if the pay-fund request has not succeeded; the
                // record screen then shows nothing until the user refreshes there.
                ReceiptRecordActivity.start(activity, fundIds, serialNo, isMergePay, receiptResponse, ReceiptRecordActivity.REQUEST_CODE);
                break;
            case R.id.txt_all_amount_to_pay:
                if (StartPayActivity.NOT_MERGE_PAY.equals(isMergePay)) {
                    // In merge mode the edit field is invisible, so the shortcut only applies to
                    // single pay, and it fills in the unformatted amount.
                    viewDelegate.editCurrentAmount.setText(waitAmount);
                }
                break;
            case R.id.txt_create_receipt:
                String realInputAmount;
                if (StartPayActivity.MERGE_PAY.equals(isMergePay)) {
                    realInputAmount = viewDelegate.txtMergeAmount.getText().toString().trim();
                } else {
                    realInputAmount = viewDelegate.editCurrentAmount.getText().toString().trim();
                }
                // Removes the thousands separators added for display. If the text shows 12,345.00,
                // the request carries 12345.00.
                realInputAmount = realInputAmount.replaceAll(",", "");

                CreateFundOrderRequest createFundOrderRequest = new CreateFundOrderRequest();
                createFundOrderRequest.setFundIds(fundIds);
                createFundOrderRequest.setPayAmount(realInputAmount);
                createFundOrderRequest.setSerialNo(serialNo);
                // The bank code comes from the loaded receipt, so without it the click is dropped
                // silently and the request that was built is never sent.
                if (receiptResponse == null) {
                    break;
                }
                createFundOrderRequest.setLoansBankcode(receiptResponse.getLoansBankcode());

                presenter.createObservable(createFundOrderRequest);
                break;
            default:
                break;
        }
    }

    private void handlePayFundResponse(ResponseInformation information) {
        try {
            receiptResponse = JsonUtils.fromJson(information.getData(), FundReceiptResponse.class);
            if (receiptResponse != null) {
                waitAmount = receiptResponse.getWaitAmount();
                viewDelegate.txtCurrentCollectAmount.setText(TextConvertUtils.formatThousands(receiptResponse.getWaitAmount()));
                if (MERGE_PAY.equals(isMergePay)) {
                    viewDelegate.txtMergeAmount.setText(TextConvertUtils.formatThousands(waitAmount));
                }
                // 待收金额为0时禁用生成收款单按钮
                if (!StringUtils.isEmpty(waitAmount) && waitAmount.trim().matches("0*(\\.0*)?")) {
                    TextStyles.applyEnabledStyle(viewDelegate.txtCreateReceipt, false);
                }
                // Shows the loan bank name from the receipt.
                viewDelegate.setInputMoneyBank(receiptResponse.getLoansBankName());
            }
        } catch (JSONException ignored) {
            Logger.log("Json to FundTypeListResponse is failed!");
        }
    }

    private void handleCreateBillResponse(ResponseInformation information) {
        try {
            CreateBillResponse response = JsonUtils.fromJson(information.getData(), CreateBillResponse.class);
            if (response != null) {
                // Listeners are notified with the singlePay tag and the serial number before the
                // pay-command screen opens.
                OrderActions.notifyListeners("singlePay", serialNo);
                PayCommandWordActivity.start(activity, response.getCashierNo(), response.getPayAmount());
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
                // A successful pay-fund reply hides the failure view even when the parse that
                // follows fails.
                setLoadFailState(false);
                handlePayFundResponse(information);
                break;
            case "https://api.service.example/broker-server/orderFund/createFundOrder":
                handleCreateBillResponse(information);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(Object response, @android.support.annotation.Nullable ResponseInformation information,
            @android.support.annotation.Nullable Throwable error, String requestURL) {
        dismissLoadingDialog();
        switch (requestURL) {
            case "https://api.service.example/broker-server/orderFund/payFund":
                // Only a pay-fund failure shows the failure view; a failed create-order request
                // just closes the dialog.
                setLoadFailState(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onMessage(Object response, String requestURL) {
        showLoadingDialog();
    }

    /**
     * 设置加载失败状态
     *
     * @param isFail 是否加载失败
     */
    private void setLoadFailState(boolean isFail) {
        if (isFail) {
            viewDelegate.rlLoadFail.setVisibility(View.VISIBLE);
            viewDelegate.llContent.setVisibility(View.GONE);
        } else {
            viewDelegate.rlLoadFail.setVisibility(View.GONE);
            viewDelegate.llContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code passed to ReceiptRecordActivity.start in handleClick, and needs
        // both RESULT_OK and an intent.
        if (requestCode == ReceiptRecordActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            FundReceiptResponse fundReceiptResponse = (FundReceiptResponse) data.getSerializableExtra(ReceiptRecordActivity.FUND_RECEIPT_RESPONSE_KEY);
            if (fundReceiptResponse != null) {
                receiptResponse = fundReceiptResponse;
                // Only waitAmount and the outstanding amount text are refreshed here. The merged
                // amount and the zero check from handlePayFundResponse are not run again.
                waitAmount = receiptResponse.getWaitAmount();
                viewDelegate.txtCurrentCollectAmount.setText(TextConvertUtils.formatThousands(receiptResponse.getWaitAmount()));
            }
        }
    }
}
