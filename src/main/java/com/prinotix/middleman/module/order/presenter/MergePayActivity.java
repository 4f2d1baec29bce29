/*
 * Lets the user choose which pending funds of an order to pay together. start puts the serial
 * number in the query of a resource-built URI that UriJumper opens, and initData reads it back.
 * initData then fills a vertical list through FundTypeAdapter and requests the funds with
 * UnionFundRequest. The reply either fills the list or shows a retry panel. Selection changes,
 * from the adapter or the select-all toggle, recompute the total and the pay button state. The pay
 * button passes the comma-joined fund ids to StartPayActivity.
 */
package com.prinotix.middleman.module.order.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSONException;
import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.prinotix.base.util.JsonUtils;
import com.prinotix.base.util.TextConvertUtils;
import com.prinotix.base.util.UriJumper;
import com.prinotix.base.util.UrlParamUtils;
import com.prinotix.middleman.module.order.adapter.FundTypeAdapter;
import com.prinotix.middleman.module.order.bean.FundTypeListResponse;
import com.prinotix.middleman.module.order.bean.UnionFundRequest;
import com.prinotix.middleman.module.order.view.MergePayDelegate;
import com.bradania.library.common.util.log.Logger;
import com.bradania.library.core.common.util.ResUtils;
import com.bradania.library.common.base.util.UriUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 合并支付界面
 */
public class MergePayActivity extends BaseLftActivity<MergePayDelegate> implements ResponseListener,
        FundTypeAdapter.OnSelectionChangedListener {

    /**
     * Query parameter name used both when start builds the URI and when initData decodes it.
     */
    private static final String EXTRA_SERIALNO_KEY = "extra_serialno_key";
    private String serialNo;

    private RequestModelImpl presenter;

    /**
     * Mirrors the select-all toggle and is flipped on every tap of ll_all_select.
     */
    private boolean allSelected;
    /**
     * Latest fetched funds; the select-all path reports this whole list as selected. It is empty
     * until the first successful reply.
     */
    private List<FundTypeListResponse.FundInfo> fundInfoList;
    private FundTypeAdapter fundTypeAdapter;


    /**
     * Opens this screen through a URI rather than an Intent: scheme, host and path come from
     * string resources, and serialNo is placed in the query under EXTRA_SERIALNO_KEY.
     */
    public static void start(Activity activity, String serialNo) {
        UriJumper.jump(
                UriUtils.buildResUri(
                        R.string.custome_uri_scheme,
                        R.string.custome_uri_host_inside,
                        R.string.custome_uri_path_order_union_receive_payments,
                        UrlParamUtils.buildQueryString(
                                new String[]{
                                        EXTRA_SERIALNO_KEY
                                },
                                new String[]{
                                        serialNo
                                }
                        )
                )
        );
    }

    @Override
    public void setupViews() {
        viewDelegate.imgBtnLeft.setVisibility(View.VISIBLE);
        viewDelegate.txtTitleCenter.setText(getString(R.string.text_select_amount_type));
        // All four views go to handleClick: back, the retry panel, select-all and the pay button.
        viewDelegate.setClickListeners(this, R.id.img_btn_left, R.id.rl_load_fail, R.id.ll_all_select, R.id.txt_merge_pay);
    }

    @Override
    public void initData(Bundle savedInstance) {
        // Reads serialNo from the URI that start built, decoding the query value.
        serialNo = UrlParamUtils.getDecodedQueryParam(getIntent().getData(), EXTRA_SERIALNO_KEY);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewDelegate.listMoney.setLayoutManager(layoutManager);
        fundTypeAdapter = new FundTypeAdapter(activity);
        fundTypeAdapter.setListener(this);
        viewDelegate.listMoney.setAdapter(fundTypeAdapter);

        presenter = new RequestModelImpl(this);
        // First load of the fund list; the retry panel sends the same request again.
        presenter.createObservable(new UnionFundRequest(serialNo));

        allSelected = false;

        fundInfoList = new ArrayList<>();

        // Starts in the state that onSelectionChanged gives for a count of 0: grey, unclickable
        // pay button and an unselected select-all icon.
        viewDelegate.txtMergePay.setBackgroundColor(ResUtils.getColor(R.color.color_cccccc));
        viewDelegate.imgAllSelect.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_not_select));
        viewDelegate.txtMergePay.setClickable(false);
    }

    @Override
    protected void handleClick(int viewId, View v) {
        switch (viewId) {
            case R.id.img_btn_left:
                finish();
                break;
            case R.id.ll_all_select:
                // Turning the toggle on reports every loaded fund as selected; turning it off
                // reports an empty list, which gives a total of 0 and disables the pay button.
                allSelected = !allSelected;
                fundTypeAdapter.setSelectMode(allSelected);
                if (allSelected) {
                    onSelectionChanged(fundInfoList, true);
                } else {
                    onSelectionChanged(new ArrayList<FundTypeListResponse.FundInfo>(), allSelected);
                }
                break;
            case R.id.rl_load_fail:
                //重新加载
                presenter.createObservable(new UnionFundRequest(serialNo));
                break;
            case R.id.txt_merge_pay:
                // Joins the selected fund ids with commas and then drops the trailing comma: ids
                // 11 and 12 give "11,12". With nothing selected the string stays empty.
                List<FundTypeListResponse.FundInfo> selectedFundLis = fundTypeAdapter.getSelectedFunds();
                String fundIdStr = "";
                for (FundTypeListResponse.FundInfo fundInfo : selectedFundLis) {
                    fundIdStr = fundIdStr + fundInfo.getFundId() + ",";
                }
                if (fundIdStr.length() > 0) {
                    fundIdStr = fundIdStr.substring(0, fundIdStr.length() - 1);//去掉最后一个,符号
                }
                // The last argument is "0" when exactly one fund is selected and "1" for any other
                // count.
                StartPayActivity.start(activity, fundIdStr, serialNo, 1 == selectedFundLis.size() ? "0" : "1");
                break;
            default:
                break;

        }
    }

    /**
     * Parses the data string into FundTypeListResponse with JsonUtils. A non-null result replaces
     * the contents of fundInfoList, and that same list object is given to the adapter. A
     * JSONException is only logged, so the previously shown list remains.
     */
    private void handleFundTypeResponse(ResponseInformation responseInformation) {
        try {
            String data = responseInformation.getData();
            FundTypeListResponse response = JsonUtils.fromJson(data, FundTypeListResponse.class);
            if (response != null) {
                fundInfoList.clear();
                fundInfoList.addAll(response.getFundPayList());
                fundTypeAdapter.setFundList(fundInfoList);
                fundTypeAdapter.notifyDataSetChanged();
            }

        } catch (JSONException e) {
            Logger.log("Json to FundTypeListResponse is failed!");
        }
    }

    @Override
    public void onSuccess(Object tag, ResponseInformation responseInformation, String url) {
        // The dialog is hidden for every URL, but only the unionFund reply hides the fail panel
        // and fills the list.
        dismissLoadingDialog();
        switch (url) {
            case "https://api.service.example/broker-server/orderFund/unionFund":
                showLoadFail(false);
                handleFundTypeResponse(responseInformation);
                break;
            default:
                break;
        }

    }

    @Override
    public void onFailure(Object tag, @Nullable ResponseInformation responseInformation, @Nullable Throwable throwable, String url) {
        dismissLoadingDialog();
        // A failed fund request shows the retry panel, and a tap on it resends the request from
        // handleClick.
        switch (url) {
            case "https://api.service.example/broker-server/orderFund/unionFund":
                showLoadFail(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onMessage(Object tag, String url) {
        // Shows the loading dialog; both onSuccess and onFailure hide it.
        showLoadingDialog();
    }

    @Override
    public void onSelectionChanged(List<FundTypeListResponse.FundInfo> selectedList, boolean isAllSelected) {

        // The select-all icon follows the isAllSelected flag from the caller, not the allSelected
        // field.
        if (isAllSelected) {
            viewDelegate.imgAllSelect.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_select));
        } else {
            viewDelegate.imgAllSelect.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_not_select));
        }

        // The total sums every selected waitAmount, but the count skips amounts whose value is
        // zero, such as "0.00". Example: "1200.50", "0.00" and "300" give a total of
        // 1500.5 and a count of 2.
        double totalAmount = 0.00d;
        int selectedCount = 0;
        for (FundTypeListResponse.FundInfo fundInfo : selectedList) {
            totalAmount += Double.parseDouble(fundInfo.getWaitAmount());
            if (Double.parseDouble(fundInfo.getWaitAmount()) != 0) {
                selectedCount++;
            }
        }
        // DecimalFormat("#.00") always gives two decimals but no leading zero below 1: 1500.5
        // becomes "1500.50" and 0 becomes ".00". formatThousands then formats that string before
        // the currency text is appended.
        viewDelegate.txtPayAllAmount.setText(getString(R.string.text_all_merge_amount) +
                TextConvertUtils.formatThousands(new DecimalFormat("#.00").format(totalAmount)) +
                getString(R.string.text_yuan)
        );

        // With no nonzero amount selected, the button shows full-width brackets around "0" and
        // turns grey and unclickable.
        if (selectedCount == 0) {
            viewDelegate.txtMergePay.setText(getString(R.string.text_merge_pay_btn) + "（" + "0" + "）");
            viewDelegate.txtMergePay.setBackgroundColor(ResUtils.getColor(R.color.color_cccccc));
            viewDelegate.txtMergePay.setClickable(false);
        } else {
            // For a count of 2 the label ends in "(2)", with ASCII brackets, and the button takes
            // the pay selector background and becomes clickable.
            viewDelegate.txtMergePay.setText(getString(R.string.text_merge_pay_btn) + "(" + Integer.toString(selectedCount) + ")");
            viewDelegate.txtMergePay.setBackgroundResource(R.drawable.selector_pay_bg);
            viewDelegate.txtMergePay.setClickable(true);
        }
    }

    /**
     * 加载失败界面显示隐藏
     */
    private void showLoadFail(boolean isShow) {
        // Exactly one of rlLoadFail and rlContent is visible after each call.
        if (isShow) {
            viewDelegate.rlLoadFail.setVisibility(View.VISIBLE);
            viewDelegate.rlContent.setVisibility(View.GONE);
        } else {
            viewDelegate.rlLoadFail.setVisibility(View.GONE);
            viewDelegate.rlContent.setVisibility(View.VISIBLE);
        }
    }
}
