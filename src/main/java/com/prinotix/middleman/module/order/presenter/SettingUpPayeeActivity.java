/*
 * Builds one vlayout page from the SubmitSellerAndBuyerInfoResponse given to start: a header, then
 * a title section for each fund type followed by either an amount section or a payee chooser, and
 * finally a next-step button. The response is read from the intent on first creation, and from the
 * saved state after recreation, because onSaveInstanceState stores it under the same key. The
 * next-step listener receives this activity. Any successful reply, whatever its URL, is parsed
 * into a SettingUpPayeeInfoResponse and opens LoanInfoActivity.
 */
package com.prinotix.middleman.module.order.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.fastjson.JSON;
import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ObservableFactory;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.prinotix.base.other.vlayout.CommonVlayoutDelegate;
import com.prinotix.middleman.module.order.adapter.ChooseSpecialFundPayeeAdapter;
import com.prinotix.middleman.module.order.adapter.ConfirmButtonAdapter;
import com.prinotix.middleman.module.order.adapter.SellerAndBuyerHeaderAdapter;
import com.prinotix.middleman.module.order.adapter.SettingUpFundTypeMoneyAdapter;
import com.prinotix.middleman.module.order.adapter.SettingUpPayeeFundTypeTitleAdapter;
import com.prinotix.middleman.module.order.bean.SettingUpPayeeInfoResponse;
import com.prinotix.middleman.module.order.bean.SubmitSellerAndBuyerInfoResponse;
import com.bradania.library.core.common.util.ResUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * desc：设置收款人
 */
public class SettingUpPayeeActivity extends BaseLftActivity<CommonVlayoutDelegate> implements ResponseListener {
    private static final String EXTRA_SUBMIT_RESPONSE_KEY = "submitSellerAndBuyerInfoResponse";

    /**
     * Built when the field is initialised, so it exists before initData runs; replies come back to
     * this activity as its ResponseListener.
     */
    ObservableFactory presenter = new RequestModelImpl(this);

    SubmitSellerAndBuyerInfoResponse submitResponse;

    /**
     * Holds the amount sections in page order. Every fund type lands here except a special type
     * whose customer count is not one.
     */
    List<SettingUpFundTypeMoneyAdapter> fundTypeMoneyAdapters
            = new ArrayList<>();
    /**
     * Set only for a special fund type whose customer count is not one; if several such types
     * occur, it holds the last one.
     */
    ChooseSpecialFundPayeeAdapter specialFundPayeeAdapter;

    /**
     * 启动设置收款人界面
     *
     * @param activity              activity
     * @param submitResponse        submitResponse
     */
    public static void start(Activity activity, SubmitSellerAndBuyerInfoResponse submitResponse) {
        Intent intent = new Intent(activity, SettingUpPayeeActivity.class);
        intent.putExtra(EXTRA_SUBMIT_RESPONSE_KEY, submitResponse);
        // Started without a request code, so no result comes back to the caller.
        activity.startActivity(intent);
    }

    @Override
    public void setupViews() {
        viewDelegate.txtTitleCenter.setText(ResUtils.getString(R.string.protocol_setting_up_payee_man));
        viewDelegate.imgBtnLeft.setVisibility(View.VISIBLE);
        viewDelegate.setClickListeners(this, R.id.img_btn_left);
    }

    @Override
    protected void handleClick(int clickId, View view) {
        switch (clickId) {
            case R.id.img_btn_left:
                finish();
                break;
            default:
                break;

        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A null bundle means this is the first creation, so the intent is read; after recreation
        // the copy saved in onSaveInstanceState is used.
        if (savedInstanceState == null) {
            submitResponse = (SubmitSellerAndBuyerInfoResponse) getIntent().getSerializableExtra(EXTRA_SUBMIT_RESPONSE_KEY);
        } else {
            submitResponse = (SubmitSellerAndBuyerInfoResponse) savedInstanceState.getSerializable(EXTRA_SUBMIT_RESPONSE_KEY);
        }
        DelegateAdapter adapter = viewDelegate.createAdapter();
        adapter.addAdapter(new SellerAndBuyerHeaderAdapter(ResUtils.getString(R.string.protocol_setting_up_payee_man)));

        // The fund type list is iterated directly. An empty list leaves only the header and the
        // next-step button.
        for (SubmitSellerAndBuyerInfoResponse.FundTypeListBean fundTypeBean : submitResponse.getFundTypeList()) {
            adapter.addAdapter(new SettingUpPayeeFundTypeTitleAdapter(fundTypeBean));
            if ("SPECIAL_BS_AMOUNT".equals(fundTypeBean.getFundType())) {
                // For example, a special type with one customer gets an editable amount section,
                // while one with three customers, or with none, gets the chooser because the size
                // is not one.
                if (fundTypeBean.getCustomerList().size() == 1) {
                    SettingUpFundTypeMoneyAdapter fundTypeMoneyAdapter = new SettingUpFundTypeMoneyAdapter(fundTypeBean);
                    adapter.addAdapter(fundTypeMoneyAdapter);
                    fundTypeMoneyAdapters.add(fundTypeMoneyAdapter);
               } else {
                    // The chooser is built with a fixed prompt text and the fund type whose
                    // customers it lists.
                    specialFundPayeeAdapter = new ChooseSpecialFundPayeeAdapter("请选择一个需要还贷的业主，设置为收款人", fundTypeBean);
                    adapter.addAdapter(specialFundPayeeAdapter);
            }
            } else {
                SettingUpFundTypeMoneyAdapter fundTypeMoneyAdapter = new SettingUpFundTypeMoneyAdapter(fundTypeBean);
                adapter.addAdapter(fundTypeMoneyAdapter);
                fundTypeMoneyAdapters.add(fundTypeMoneyAdapter);

            }
        }
        // Added after the loop so that the button sits below every fund section.
        ConfirmButtonAdapter nextStepAdapter = new ConfirmButtonAdapter(ResUtils.getString(R.string.protocol_next_step));
        nextStepAdapter.setClickable(true);
        nextStepAdapter.setClickListener(new SettingUpPayeeNextClickListener(this));
        adapter.addAdapter(nextStepAdapter);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a recreated activity does not depend on the intent extra.
        outState.putSerializable(EXTRA_SUBMIT_RESPONSE_KEY, submitResponse);
    }

    @Override
    public void onSuccess(Object response, ResponseInformation information, String requestURL) {
        dismissLoadingDialog();
        // The reply is parsed without checking requestURL, so every success of this listener opens
        // LoanInfoActivity.
        SettingUpPayeeInfoResponse settingUpPayeeInfoResponse = JSON.parseObject(information.getData(), SettingUpPayeeInfoResponse.class);
        LoanInfoActivity.start(activity, settingUpPayeeInfoResponse);

    }

    @Override
    public void onFailure(Object response, @android.support.annotation.Nullable ResponseInformation information,
            @android.support.annotation.Nullable Throwable error, String requestURL) {
        dismissLoadingDialog();
    }

    @Override
    public void onMessage(Object response, String requestURL) {
        // Each request that reports a message shows the loading dialog; both onSuccess and
        // onFailure dismiss it.
        showLoadingDialog();
    }

}
