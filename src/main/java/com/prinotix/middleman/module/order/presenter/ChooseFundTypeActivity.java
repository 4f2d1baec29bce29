/*
 * Lets the user enter a bscode and pick fund types before filling in fund details for an order.
 * The screen opens by URI and takes a serial number or a bscode from the query, then requests the
 * fund-type list. The success handler builds the list from four adapters: bscode input, a caption,
 * fund types and a next button. Input changes call onRefresh, which enables the button only when
 * both the input and fund-type adapters report ready. The button sends an initWriteFund request
 * with the selected fund types, and its success opens InputFundInfoActivity. All three callbacks
 * switch on the request URL to tell the two calls apart.
 */
package com.prinotix.middleman.module.order.presenter;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.fastjson.JSON;
import com.belbetra.app.yl.R;
import com.prinotix.base.component.activity.presenter.BaseWebViewActivity;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ObservableFactory;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.prinotix.base.util.UriJumper;
import com.prinotix.base.util.UrlParamUtils;
import com.prinotix.middleman.module.order.adapter.AttachMentPicDescribeAdapter;
import com.prinotix.middleman.module.order.adapter.ConfirmButtonAdapter;
import com.prinotix.middleman.module.order.adapter.ProtocolFundStyleListAdapter;
import com.prinotix.middleman.module.order.adapter.ProtocolInputContentAdapter;
import com.prinotix.middleman.module.order.bean.InitFundTypeRequest;
import com.prinotix.middleman.module.order.bean.InitWriteFundRequest;
import com.prinotix.middleman.module.order.bean.ProtocolFundInputInfoResponse;
import com.prinotix.middleman.module.order.bean.QueryProtocolResponse;
import com.prinotix.middleman.module.order.listener.RefreshCallback;
import com.prinotix.middleman.module.order.view.ChooseFundTypeDelegate;
import com.umeng.analytics.MobclickAgent;
import com.bradania.library.core.common.util.ResUtils;
import com.bradania.library.common.base.util.UriUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseFundTypeActivity extends BaseLftActivity<ChooseFundTypeDelegate> implements ResponseListener,RefreshCallback {

    /**
     * Query parameter names for the launch URIs. initData reads the same names back.
     */
    private static final String SERIAL_NO_KEY = "serialNo";
    private static final String BSCODE_KEY = "bscode";

    private String instructionsUrl;
    private ProtocolFundStyleListAdapter fundStyleAdapter;
    private ProtocolInputContentAdapter inputContentAdapter;
    private ConfirmButtonAdapter confirmButtonAdapter;
    private String serialNo;
    private String bscode;
    private ObservableFactory presenter;

    /**
     * Navigates through the app's custom URI instead of an explicit intent, with the serial number
     * placed in the query string under SERIAL_NO_KEY.
     */
    public static void start(Activity activity, String serialNo) {
        UriJumper.jump(UriUtils.buildResUri(R.string.custome_uri_scheme, R.string.custome_uri_host_inside,
                R.string.custome_uri_path_create_protocol,
                UrlParamUtils.buildQueryString(new String[]{SERIAL_NO_KEY}, new String[]{serialNo})));
    }

    /**
     * 生成按 bscode 创建协议页面的 URI
     */
    public static String buildBscodeUri(String bscode) {
        // Only builds the string, and the caller jumps to it. A screen opened this way gets a
        // bscode but no serial number, so the later requests send a null serialNo.
        return UriUtils.buildResUri(R.string.custome_uri_scheme, R.string.custome_uri_host_inside,
                R.string.custome_uri_path_bscode_create_protocol,
                UrlParamUtils.buildQueryString(new String[]{BSCODE_KEY}, new String[]{bscode}));
    }


    @Override
    protected void handleClick(int viewId, View view) {
        switch (viewId) {
            case R.id.img_btn_left:
                finish();
                break;
            case R.id.tv_content:
                MobclickAgent.onEvent(this, "zijinleixing_xiayibu");
                // Builds the write-fund request from the current input and the fund-type
                // selections as they stand at the moment of the click.
                InitWriteFundRequest request = new InitWriteFundRequest();
                request.setSerialNo(serialNo);
                String content = inputContentAdapter.getContent();
                // Null or empty input is sent as an empty string; otherwise surrounding spaces are
                // trimmed, so " AB12 " is sent as "AB12".
                request.setBscode(TextUtils.isEmpty(content) ? "" : content.trim());
                request.setProductType("PURCHASE_AMOUNT");
                // When no user info is present, the city id is sent as an empty string, the same
                // as in loadFundTypes.
                LoginBean.UserInfoBean user = LoginBean.getLoginBean().getUserInfo();
                request.setCityId(user == null ? "" : user.getCityId());
                List<QueryProtocolResponse.FundTypeListBean> fundList = new ArrayList<>();
                // Every entry whose checked flag is not exactly "0" is sent, so a null flag counts
                // as selected. For example, flags "1", null and "0" yield two entries.
                for (QueryProtocolResponse.FundTypeListBean bean : fundStyleAdapter.getFundTypes()) {
                    if (!"0".equals(bean.getChecked())) {
                        fundList.add(bean);
                    }
                }
                request.setFundTypeList(fundList);
                // The reply arrives in onSuccess under the initWriteFund case, and onMessage shows
                // a loading dialog while it is pending.
                presenter.createObservable(request);
                break;
            case R.id.txt_btn_right:
                BaseWebViewActivity.start(activity, instructionsUrl);
                break;
        }
    }

    @Override
    public void setupViews() {
        view.txtTitleCenter.setText(ResUtils.getString(R.string.protocol_choose_fund_type));
        view.imgBtnLeft.setVisibility(View.VISIBLE);
        view.setClickListeners(this, R.id.img_btn_left, R.id.txt_btn_right);

        //设置控制说明按钮文字
        view.txtBtnRight.setText(ResUtils.getString(R.string.protocol_control_explain));

        view.rlLoadFail.setOnClickListener(new ChooseFundTypeClickListener(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Uri uri = getIntent().getData();
        String snParam = UrlParamUtils.getDecodedQueryParam(uri, SERIAL_NO_KEY);
        String bscodeParam = UrlParamUtils.getDecodedQueryParam(uri, BSCODE_KEY);
        // The serial number takes precedence when both parameters are present, and the bscode is
        // kept only when no serial number was given. If neither is present, both fields stay null.
        if (!TextUtils.isEmpty(snParam)) {
            serialNo = snParam;
        } else if (!TextUtils.isEmpty(bscodeParam)) {
            bscode = bscodeParam;
        }

        presenter = new RequestModelImpl(this);
        loadFundTypes();
    }

    final void loadFundTypes() {
        InitFundTypeRequest request = new InitFundTypeRequest();
        LoginBean.UserInfoBean user = LoginBean.getLoginBean().getUserInfo();
        request.setCityId(user == null ? "" : user.getCityId());
        // serialNo is null here when the screen was opened through the bscode URI.
        request.setSerialNo(serialNo);
        request.setProductType("PURCHASE_AMOUNT");
        presenter.createObservable(request);
    }

    @Override
    public void onSuccess(Object request, ResponseInformation information, String url) {
        switch (url) {
            // These case labels must equal the @ApiUrl values of InitFundTypeRequest and
            // InitWriteFundRequest, because the URL is the only thing that separates the two calls
            // in all three callbacks.
            case "https://api.broker.example/broker-server/orderAgreement/initFundType": {
                QueryProtocolResponse response = JSON.parseObject(information.getData(), QueryProtocolResponse.class);
                instructionsUrl = response.getInstructionsUrl();
                // The instructions button is only ever made visible here, never hidden, and only
                // when a URL came back.
                if (!TextUtils.isEmpty(instructionsUrl)) {
                    view.txtBtnRight.setVisibility(View.VISIBLE);
                }
                view.showState(0);

                DelegateAdapter adapter = view.createAdapter();
                // A bscode from the launch URI takes precedence over the one the server returned.
                inputContentAdapter = new ProtocolInputContentAdapter(ResUtils.getString(R.string.protocol_please_input_bscode), !TextUtils.isEmpty(bscode)?bscode:response.getBscode());
                inputContentAdapter.setListener(this);

                adapter.addAdapter(inputContentAdapter);
                adapter.addAdapter(new AttachMentPicDescribeAdapter(ResUtils.getString(R.string.protocol_please_choose_fund_type)));
                fundStyleAdapter = new ProtocolFundStyleListAdapter(response.getFundTypeList());
                fundStyleAdapter.setListener(this);
                adapter.addAdapter(fundStyleAdapter);
                confirmButtonAdapter = new ConfirmButtonAdapter(ResUtils.getString(R.string.protocol_next_step));
                confirmButtonAdapter.setClickListener(this);
                adapter.addAdapter(confirmButtonAdapter);

                // Sets the button's initial enabled state. onRefresh dereferences all three
                // adapters, so it can only work once they have all been created above.
                onRefresh();
                break;
            }

            case "https://api.broker.example/broker-server/orderAgreement/initWriteFund": {
                dismissLoadingDialog();
                ProtocolFundInputInfoResponse infoResponse = JSON.parseObject(information.getData(), ProtocolFundInputInfoResponse.class);
                // Passes the raw input content, whereas the request itself sent the trimmed value.
                InputFundInfoActivity.start(activity, infoResponse, inputContentAdapter.getContent());
                break;

            }
        }
    }

    @Override
    public void onFailure(Object request, @Nullable ResponseInformation information, @Nullable Throwable throwable, String url) {
        switch (url) {
            case "https://api.broker.example/broker-server/orderAgreement/initFundType": {
                // Only the fund-type load shows the failure layout; a failed write-fund call just
                // closes the dialog and leaves the form as it was.
                view.showState(2);
                break;
            }
            case "https://api.broker.example/broker-server/orderAgreement/initWriteFund": {
                dismissLoadingDialog();
                break;
            }
        }
    }

    @Override
    public void onMessage(Object request, String url) {
        switch (url) {
            case "https://api.broker.example/broker-server/orderAgreement/initFundType": {
                view.showState(1);
                break;
            }
            case "https://api.broker.example/broker-server/orderAgreement/initWriteFund": {
                showLoadingDialog();
                break;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Runs when the input and fund-type adapters report a change through their listeners, and
        // once after the adapters are set up.
        confirmButtonAdapter.setClickable(fundStyleAdapter.isReady() && inputContentAdapter.isReady());
    }
}
