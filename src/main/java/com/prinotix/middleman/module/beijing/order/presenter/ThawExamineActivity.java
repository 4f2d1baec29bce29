/*
 * Runs the thaw-audit screen for one order. It loads init data (protocol info, thaw details and a
 * fund id) for the order, product and city. The user then picks an audit result and, after
 * confirming, submits a thaw request. Content is swapped between loading, error and detail states
 * by replacing the DelegateAdapter, and callbacks are matched against the two endpoint URLs.
 * onMessage fires when a request starts and opens the loading row or dialog that later callbacks
 * close. The parsed init response is kept in the saved-instance bundle, so a recreated screen
 * rebuilds the details without a request.
 */
package com.prinotix.middleman.module.beijing.order.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.fastjson.JSONException;
import com.bigkoo.pickerview.OptionsPickerView;
import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.prinotix.base.other.vlayout.CommonVlayoutDelegate1;
import com.prinotix.base.ui.dialog.LftTwoButtonDialog;
import com.prinotix.base.util.JsonUtils;
import com.prinotix.base.util.StatsReporter;
import com.prinotix.middleman.module.beijing.order.adapter.ThawExamineHeaderAdapter;
import com.prinotix.middleman.module.beijing.order.adapter.ThawExamineProtocolInfoAdapter;
import com.prinotix.middleman.module.beijing.order.adapter.ThawExamineThawDetailsAdapter;
import com.prinotix.middleman.module.beijing.order.bean.ThawAuditInfo;
import com.prinotix.middleman.module.beijing.order.bean.ThawAuditRequest;
import com.prinotix.middleman.module.beijing.order.bean.ThawExamineInitResponseBean;
import com.prinotix.middleman.module.main.adapter.MainLoadingAdapter;
import com.prinotix.middleman.module.main.adapter.NetErrorAdapter;
import com.bradania.library.a.b.ui.ToastUtils;
import com.bradania.library.common.util.log.Logger;
import com.bradania.library.core.common.util.ResUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 北京，解冻审核界面
 */
public class ThawExamineActivity extends BaseLftActivity<CommonVlayoutDelegate1> implements ResponseListener, ThawExamineHeaderAdapter.OnItemClickListener, ThawExamineThawDetailsAdapter.SubmitListener, NetErrorAdapter.RetryListener {

    /**
     * EXTRA_INIT_RESPONSE is a saved-state key, not an Intent extra; onSaveInstanceState writes it
     * and initData reads it back.
     */
    private static final String EXTRA_BARG_NO = "bargNo";
    private static final String EXTRA_PRODUCT_CODE = "productCode";
    private static final String EXTRA_INIT_RESPONSE = "mThawExamineInitResponseBean";


    /**
     * Recreated on each showDetails call.
     */
    ThawExamineHeaderAdapter headerAdapter;

    private String bargNo, productCode;

    /**
     * Set only after a successful parse. A null here makes onFailure show the error row, and
     * requestThaw reads the fund id from it.
     */
    private ThawExamineInitResponseBean initResponse;

    private RequestModelImpl dataLoader;

    /**
     * Starts as the localized "please select" text, and onSubmit and showAuditPicker compare
     * against localized strings. This initializer is its only assignment in this class, and its
     * value is not saved in instance state.
     */
    String auditResult = ResUtils.getString(R.string.text_please_select);


    public static void start(Activity activity, String bargNo, String productCode) {
        Intent intent = new Intent(activity, ThawExamineActivity.class);
        intent.putExtra(EXTRA_BARG_NO, bargNo);
        intent.putExtra(EXTRA_PRODUCT_CODE, productCode);
        activity.startActivity(intent);
    }

    @Override
    public void setupViews() {
        view.txtTitleCenter.setText(ResUtils.getString(R.string.text_thaw_examine));
        view.imgBtnLeft.setVisibility(View.VISIBLE);
        // The back button gets its own listener object, which is given this activity.
        view.imgBtnLeft.setOnClickListener(new ThawExamineFinishListener(ThawExamineActivity.this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Created before either branch so that onRetry and requestThaw always have a loader.
        dataLoader = new RequestModelImpl(this);
        if (getIntent() != null) {
            bargNo = getIntent().getStringExtra(EXTRA_BARG_NO);
            productCode = getIntent().getStringExtra(EXTRA_PRODUCT_CODE);
        }
        // After recreation, a saved response rebuilds the details with no request. With no saved
        // response, the screen loads as on a fresh start.
        if (savedInstanceState != null) {
            //旋屏恢复状态
            initResponse = (ThawExamineInitResponseBean) savedInstanceState.getSerializable(EXTRA_INIT_RESPONSE);
            if (initResponse != null) {
                showDetails();
            } else {
                showLoading();
                requestInit();
            }
        } else {
            showLoading();
            requestInit();
        }
    }

    /**
     * 创建{@link DelegateAdapter}，该方法会将原有的{@link DelegateAdapter}销毁
     */
    private void createDelegateAdapter() {
        view.delegateAdapter = new DelegateAdapter(view.layoutManager, false);
        view.canContentView.setAdapter(view.delegateAdapter);
    }

    /**
     * 旋屏，内存紧张前保存数据
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the response, which may be null; the restore path in initData then falls back to a
        // new request.
        outState.putSerializable(EXTRA_INIT_RESPONSE, initResponse);
    }

    /**
     * 显示正在加载
     */
    private void showLoading() {
        createDelegateAdapter();
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        adapters.add(new MainLoadingAdapter(this));
        view.delegateAdapter.setAdapters(adapters);
    }

    /**
     * 显示网络错误
     */
    private void showNetError() {
        createDelegateAdapter();
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        NetErrorAdapter errorAdapter = new NetErrorAdapter(this);
        // The error row's retry button calls onRetry.
        errorAdapter.setListener(this);
        adapters.add(errorAdapter);
        view.delegateAdapter.setAdapters(adapters);
    }

    /**
     * 显示详情
     */
    private void showDetails() {
        createDelegateAdapter();
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        // Section order is header, protocol info, then thaw details; onItemClick positions refer
        // to the header's buttons.
        headerAdapter = new ThawExamineHeaderAdapter(this);
        ThawExamineProtocolInfoAdapter protocolInfoAdapter = new ThawExamineProtocolInfoAdapter();
        protocolInfoAdapter.setProtocolInfos(initResponse.getProtocolInfoList());
        // This activity is the thaw-details adapter's SubmitListener, so its submit action lands
        // in onSubmit.
        ThawExamineThawDetailsAdapter thawDetailsAdapter = new ThawExamineThawDetailsAdapter(this);
        thawDetailsAdapter.setThawDetails(initResponse.getThawDetailsList());
        adapters.add(headerAdapter);
        adapters.add(protocolInfoAdapter);
        adapters.add(thawDetailsAdapter);
        view.delegateAdapter.setAdapters(adapters);
    }

    /**
     * 请求初始化数据
     */
    private void requestInit() {
        // Init request payload: order number, the logged-in user's city id and product code.
        ThawAuditInfo auditInfo = new ThawAuditInfo();
        auditInfo.setBargNo(bargNo);
        auditInfo.setCityId(LoginBean.getLoginBean().getUserInfo().getCityId());
        auditInfo.setProductCode(productCode);
        dataLoader.createObservable(auditInfo);
    }

    /**
     * 请求提交解冻接口
     */
    final void requestThaw() {
        ThawAuditRequest auditRequest = new ThawAuditRequest();
        auditRequest.setBargNo(bargNo);
        auditRequest.setCityId(LoginBean.getLoginBean().getUserInfo().getCityId());
        auditRequest.setProductCode(productCode);
        // The fund id needs initResponse to be non-null. Submission is reached through the details
        // section, which is only shown once initResponse is set.
        auditRequest.setFundId(initResponse.getFundId());
        dataLoader.createObservable(auditRequest);
    }

    /**
     * {@link com.prinotix.middleman.module.main.adapter.NetErrorAdapter.RetryListener}
     * <p>
     * 网络错误时重试的回调
     */
    @Override
    public void onRetry() {
        // No showLoading call is needed here, because onMessage swaps in the loading row when the
        // init request starts.
        requestInit();
    }

    /**
     * {@link com.prinotix.middleman.module.beijing.order.adapter.ThawExamineHeaderAdapter.OnItemClickListener}
     * <p>
     * 页面第一个条目是两个按钮：查看附件及审核
     * 这里是按钮点击响应的函数
     *
     * @param position 要跳转的页面标识符
     */
    @Override
    public void onItemClick(int position) {
        // Both actions run only when the base class's isClickAllowed returns true.
        if (isClickAllowed()) {
            // Position 0 opens the attachment screen; any other position opens the audit picker.
            if (position == 0) {
                UploadAttachMentNewActivity.start(this, bargNo, productCode);
            } else {
                showAuditPicker();
            }
        }
    }

    @Override
    public void onSubmit() {
        if (isClickAllowed()) {
            //点击解冻埋点
            StatsReporter.reportEvent("Jiedongshenhe_Querenjiedong");

            // There are three outcomes. If the value is still "please select", a toast asks the
            // user to check the attachments. If it is "not adopt", a toast says thawing is
            // refused. Any other value, such as "adopt", opens the confirm dialog.
            if (ResUtils.getString(R.string.text_please_select).equals(auditResult)) {
                ToastUtils.showShort(ResUtils.getString(R.string.text_toast_please_check_the_appendix));
            } else {
                if (ResUtils.getString(R.string.text_no_adopt).equals(auditResult)) {
                    ToastUtils.showShort(ResUtils.getString(R.string.text_toast_The_appendage_does_not_meet_the_standard_and_does_not_support_thawing));
                } else {
                    final LftTwoButtonDialog lftTwoButtonDialog = new LftTwoButtonDialog(this);
                    lftTwoButtonDialog.setTitle(ResUtils.getString(R.string.text_please_confirm_whether_or_not_thaw));
                    // Both button listeners receive this activity and the dialog.
                    lftTwoButtonDialog.setRightButton(ResUtils.getString(R.string.text_confirm), new ThawConfirmListener(this,lftTwoButtonDialog));
                    lftTwoButtonDialog.setLeftButton(ResUtils.getString(R.string.text_cancel), new ThawCancelListener(this,lftTwoButtonDialog));
                    lftTwoButtonDialog.show();
                }
            }
        }
    }

    /**
     * 弹出审核结果选择
     */
    private void showAuditPicker() {
        final List<String> auditItems = new ArrayList<>();
        auditItems.add(ResUtils.getString(R.string.text_adopt));
        auditItems.add(ResUtils.getString(R.string.text_no_adopt));
        // Puts the current choice first. If "not adopt" was chosen the list becomes [not adopt,
        // adopt], otherwise it stays [adopt, not adopt]. ThawPickerListener receives this same
        // reordered list.
        if (ResUtils.getString(R.string.text_no_adopt).equals(auditResult)) {
            Collections.reverse(auditItems);
        }
        OptionsPickerView auditPicker = new OptionsPickerView.Builder(this, new ThawPickerListener(this,auditItems)).build();
        auditPicker.setPicker(auditItems);
        auditPicker.show();
    }

    /**
     * 网络请求成功
     */
    @Override
    public void onSuccess(Object object, ResponseInformation information, String url) {
        switch (url) {
            case "https://app.broker.example/broker-server/commonBusiness/order/thawAuditInfo":
                // A successful init response is parsed and, if non-null, shown as details.
                bindInitResponse(information);
                break;
            case "https://api.example/broker-server/commonBusiness/order/thawAudit":
                // Shows the server's info text, closes the dialog opened in onMessage and closes
                // the screen.
                ToastUtils.showShort(information.getInfo());
                dismissLoadingDialog();
                finish();
                break;
        }
    }

    /**
     * 网络请求失败
     */
    @Override
    public void onFailure(Object object, @Nullable ResponseInformation information, @Nullable Throwable
            t, String url) {
        switch (url) {
            case "https://app.broker.example/broker-server/commonBusiness/order/thawAuditInfo":
                // The error row only replaces the content when no init data has been parsed yet.
                if (initResponse == null) {
                    showNetError();
                }
                break;
            case "https://api.example/broker-server/commonBusiness/order/thawAudit":
                // A failed submit only closes the dialog, so the screen stays and the user can
                // submit again.
                dismissLoadingDialog();
                break;
        }
    }

    /**
     * 请求开始回调
     */
    @Override
    public void onMessage(Object object, String url) {
        switch (url) {
            case "https://app.broker.example/broker-server/commonBusiness/order/thawAuditInfo":
                // An init request replaces the content with the loading row; a submit shows a
                // blocking dialog, which onSuccess or onFailure dismisses.
                showLoading();
                break;
            case "https://api.example/broker-server/commonBusiness/order/thawAudit":
                showLoadingDialog();
                break;
        }
    }

    /**
     * 解析初始化页面数据
     */
    private void bindInitResponse(ResponseInformation information) {
        try {
            // A null result leaves initResponse and the displayed loading row unchanged.
            ThawExamineInitResponseBean initResponseBean = JsonUtils.fromJson(information.getData(), ThawExamineInitResponseBean.class);
            if (initResponseBean != null) {
                this.initResponse = initResponseBean;
                showDetails();
            }
        } catch (JSONException e) {
            // A parse failure is only logged, leaving the loading row in place.
            Logger.log(e.toString());
        }
    }
}
