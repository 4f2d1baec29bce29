/*
 * Shows a loan-information form that LoanInfoAdapter builds from the SettingUpPayeeInfoResponse
 * passed in by start. That response is kept across recreation through the saved-state Bundle. A
 * click on the next-step button makes the adapter build a LoanInfoRequest, which presenter sends
 * with this activity as listener. onMessage shows the loading dialog. A success from the loan-info
 * endpoint parses the reply into a LoanInfoResponse and opens ConfirmProtocolActivity.
 */
package com.prinotix.middleman.module.order.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.fastjson.JSON;
import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ObservableFactory;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.prinotix.base.other.vlayout.CommonVlayoutDelegate;
import com.prinotix.middleman.module.order.adapter.ConfirmButtonAdapter;
import com.prinotix.middleman.module.order.adapter.LoanInfoAdapter;
import com.prinotix.middleman.module.order.bean.LoanInfoRequest;
import com.prinotix.middleman.module.order.bean.LoanInfoResponse;
import com.prinotix.middleman.module.order.bean.SettingUpPayeeInfoResponse;
import com.bradania.library.core.common.util.ResUtils;

/**
 * 贷款信息
 */

public class LoanInfoActivity extends BaseLftActivity<CommonVlayoutDelegate> implements ResponseListener {

    /**
     * Key shared by the starting Intent extra and the saved-instance Bundle entry.
     */
    private static final String SETTING_UP_PAYEE_INFO_KEY = "settingUpPayeeInfoResponse";

    private SettingUpPayeeInfoResponse settingUpPayeeInfo;
    LoanInfoAdapter loanInfoAdapter;
    ConfirmButtonAdapter confirmButtonAdapter;

    private ObservableFactory presenter = new RequestModelImpl(this);

    public static void start(Activity activity, SettingUpPayeeInfoResponse response) {

        Intent intent = new Intent(activity, LoanInfoActivity.class);
        intent.putExtra(SETTING_UP_PAYEE_INFO_KEY, response);
        activity.startActivity(intent);
    }

    @Override
    public void setupViews() {

        viewDelegate.txtTitleCenter.setText("贷款信息");
        viewDelegate.imgBtnLeft.setVisibility(View.VISIBLE);
        // Only the back button is registered here; the confirm button is given this activity as
        // its click listener in initData.
        viewDelegate.setClickListeners(this, R.id.img_btn_left);

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // A non-null Bundle means the activity was recreated, so the saved copy is preferred over
        // the Intent extra.
        if (savedInstanceState != null) {
            settingUpPayeeInfo = (SettingUpPayeeInfoResponse) savedInstanceState.getSerializable(SETTING_UP_PAYEE_INFO_KEY);
        } else {
            settingUpPayeeInfo = (SettingUpPayeeInfoResponse) getIntent().getSerializableExtra(SETTING_UP_PAYEE_INFO_KEY);
        }

        DelegateAdapter delegateAdapter = viewDelegate.createAdapter();

        loanInfoAdapter = new LoanInfoAdapter(activity, settingUpPayeeInfo);

        confirmButtonAdapter = new ConfirmButtonAdapter("下一步");
        confirmButtonAdapter.setClickListener(this);
        // getDimension returns pixels as a float, and the int cast drops any fraction, so 162.7
        // becomes 162.
        confirmButtonAdapter.setMarginVertical((int) ResUtils.getDimension(R.dimen.w162));
        confirmButtonAdapter.setMarginHorizontal((int) ResUtils.getDimension(R.dimen.w35));

        loanInfoAdapter.setListener(new LoanInfoRefreshListener(this));

        // The form is added first, so the confirm button renders below it.
        delegateAdapter.addAdapter(loanInfoAdapter);
        delegateAdapter.addAdapter(confirmButtonAdapter);

    }

    @Override
    protected void handleClick(int viewId, View v) {
        switch (viewId) {
            case R.id.img_btn_left:
                finish();
                break;
            // A click on R.id.tv_content reads the current form through buildRequest and sends it;
            // the reply arrives in onSuccess or onFailure.
            case R.id.tv_content:
                LoanInfoRequest request = loanInfoAdapter.buildRequest();
                presenter.createObservable(request);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the key that initData checks first when the Bundle is present.
        outState.putSerializable(SETTING_UP_PAYEE_INFO_KEY, settingUpPayeeInfo);
    }

    @Override
    public void onSuccess(Object o, ResponseInformation responseInformation, String s) {

        // Results are routed by request URL, and only the loan-info endpoint opens the confirm
        // screen. Other URLs fall through without calling dismissLoadingDialog.
        switch (s) {
            case "https://api.service.example/broker-server/orderAgreement/loanInfo":
                dismissLoadingDialog();

                String data = responseInformation.getData();
                LoanInfoResponse response = JSON.parseObject(data, LoanInfoResponse.class);
                ConfirmProtocolActivity.start(activity, response);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(Object o, @Nullable ResponseInformation responseInformation, @Nullable Throwable throwable, String s) {

        // Only hides the dialog; the form keeps its input, so the user can tap again.
        dismissLoadingDialog();
    }

    @Override
    public void onMessage(Object o, String s) {
        // Shows the loading dialog; it is hidden in onFailure or in the loan-info branch of
        // onSuccess.
        showLoadingDialog();
    }
}
