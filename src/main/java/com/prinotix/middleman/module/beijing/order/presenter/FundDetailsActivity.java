/*
 * Shows the fund details of one order. initData reads the order number and product code from the
 * intent, then either redraws a bean restored from saved state or shows loading and sends a
 * FundDetailRequest through RequestModelImpl. onMessage redraws the loading view. onSuccess parses
 * the data into FundDetailsResponseBean and renders a single FundDetailsAdapter, while onFailure
 * shows a retry view only if nothing has loaded. Tapping a fund type opens FundDetailsListActivity
 * with a built title and that type's detail list. Each screen state rebuilds the DelegateAdapter,
 * and the bean survives recreation through onSaveInstanceState.
 */
package com.prinotix.middleman.module.beijing.order.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.fastjson.JSONException;
import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.prinotix.base.other.vlayout.CommonVlayoutDelegate1;
import com.prinotix.base.util.JsonUtils;
import com.prinotix.middleman.module.beijing.order.adapter.FundDetailsAdapter;
import com.prinotix.middleman.module.beijing.order.bean.FundDetailRequest;
import com.prinotix.middleman.module.beijing.order.bean.FundDetailsResponseBean;
import com.prinotix.middleman.module.main.adapter.MainLoadingAdapter;
import com.prinotix.middleman.module.main.adapter.NetErrorAdapter;
import com.bradania.library.common.util.log.Logger;
import com.bradania.library.core.common.util.ResUtils;

import java.util.LinkedList;
import java.util.List;

/**
 *
 * Description: 资金明细
 */
public class FundDetailsActivity extends BaseLftActivity<CommonVlayoutDelegate1> implements
        ResponseListener, FundDetailsAdapter.OnItemClickListener,NetErrorAdapter.RetryListener {

    /**
     * The parsed response is stored under this key across recreation, so a restored screen needs
     * no request.
     */
    private static final String FUND_DETAILS_BEAN_KEY = "mFundDetailsResponseBean";
    private static final String BARG_NO_KEY = "bargNo";
    private static final String PRODUCT_CODE_KEY = "productCode";

    private RequestModelImpl requestHelper;

    /**
     * Stays null until a response parses. It decides whether a restore requests again, whether
     * failures show the error view and whether item clicks do anything.
     */
    private FundDetailsResponseBean fundDetailsBean;

    private String bargNo;

    private String productCode;

    /**
     * The order number and product code are passed as string extras and read back in initData.
     */
    public static void start(Activity activity, String bargNo, String productCode) {

        Intent intent = new Intent(activity, FundDetailsActivity.class);
        intent.putExtra(BARG_NO_KEY, bargNo);
        intent.putExtra(PRODUCT_CODE_KEY, productCode);
        activity.startActivity(intent);
    }

    @Override
    public void setupViews() {

        viewDelegate.txtTitleCenter.setText(ResUtils.getString(R.string.text_fund_details));
        viewDelegate.imgBtnLeft.setVisibility(View.VISIBLE);
        viewDelegate.imgBtnLeft.setOnClickListener(new FundDetailsFinishListener(FundDetailsActivity.this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Created before either branch because requestFundDetails dereferences it.
        requestHelper = new RequestModelImpl(this);

        if (getIntent() != null) {
            bargNo = getIntent().getStringExtra(BARG_NO_KEY);
            productCode = getIntent().getStringExtra(PRODUCT_CODE_KEY);
        }

        // On restore the saved bean is used as it is. A request is made on a fresh start or when no bean was saved.
        if (savedInstanceState != null) {
            fundDetailsBean = (FundDetailsResponseBean) savedInstanceState.getSerializable(FUND_DETAILS_BEAN_KEY);
            if (fundDetailsBean != null) {
                showFundDetails();
            } else {
                // Loading is shown at once here and again when onMessage arrives with this tag;
                // each time it simply rebuilds the adapter.
                showLoading();
                requestFundDetails();
            }
        } else {
            showLoading();
            requestFundDetails();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        // Saved even when null; initData treats a null bean as not yet loaded and requests it.
        outState.putSerializable(FUND_DETAILS_BEAN_KEY, fundDetailsBean);
    }

    private void requestFundDetails(){

        final FundDetailRequest request = new FundDetailRequest();

        request.setBargNo(bargNo);
        // The city is read from the logged-in user on every call, so a retry uses the current
        // value.
        request.setCityId(LoginBean.getLoginBean().getUserInfo().getCityId());
        request.setProductCode(productCode);
        requestHelper.createObservable(request);
    }

    private void showLoading() {

        initDelegateAdapter();
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        MainLoadingAdapter adapter = new MainLoadingAdapter(FundDetailsActivity.this);
        adapters.add(adapter);
        viewDelegate.delegateAdapter.setAdapters(adapters);
    }

    private void showNetError() {

        initDelegateAdapter();
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        NetErrorAdapter adapter = new NetErrorAdapter(FundDetailsActivity.this);
        adapter.setListener(this);
        adapters.add(adapter);
        viewDelegate.delegateAdapter.setAdapters(adapters);
    }

    /**
     * The caller must ensure fundDetailsBean is non-null. The single adapter receives the fund
     * type list and the depository amount together.
     */
    private void showFundDetails() {

        initDelegateAdapter();
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        FundDetailsAdapter adapter = new FundDetailsAdapter(FundDetailsActivity.this);
        adapter.setData(fundDetailsBean.getFundTypeList(), fundDetailsBean.getFundDepositoryAmount());
        adapters.add(adapter);
        viewDelegate.delegateAdapter.setAdapters(adapters);
    }

    private void initDelegateAdapter(){

        // A new DelegateAdapter on every state change drops whatever adapters were shown before.
        viewDelegate.delegateAdapter = new DelegateAdapter(viewDelegate.layoutManager, false);
        viewDelegate.canContentView.setAdapter(viewDelegate.delegateAdapter);
    }

    @Override
    public void onItemClick(int position) {

        // The click is dropped when the base class's isClickAllowed returns false.
        if (!isClickAllowed()) {
            return;
        }

        if (fundDetailsBean != null) {
            // position indexes the fund type list directly. The title is that type's detail name
            // followed by the localized details suffix, so a type named "A" gives "A" plus that
            // suffix.
            String titleName = fundDetailsBean.getFundTypeList().get(position).getDetailName()
                    +ResUtils.getString(R.string.text_details);
            List<FundDetailsResponseBean.FundTypeList.DetailList> detailList = null;
            detailList = fundDetailsBean.getFundTypeList().get(position).getDetailList();

            // The chosen type's detail list travels to the next screen as a Serializable extra.
            FundDetailsListActivity.start(FundDetailsActivity.this, titleName, detailList);
        }
    }

    @Override
    public void onSuccess(Object bean, ResponseInformation responseInformation, String tag) {

        // The response is dispatched by tag. Only the fund detail tag is handled, and other tags
        // are ignored.
        switch (tag) {
            case "https://api.example/broker-server/commonBusiness/order/fundDetail":
                parseFundDetailsResponse(responseInformation);
                break;
        }
    }

    @Override
    public void onFailure(Object bean, @NonNull ResponseInformation responseInformation, @NonNull Throwable e, String tag) {

        switch (tag){
            case "https://api.example/broker-server/commonBusiness/order/fundDetail":
                // Content already shown, such as a restored bean, is kept when a refresh fails.
                if (fundDetailsBean == null) {
                    showNetError();
                }
                break;
        }
    }

    @Override
    public void onMessage(Object bean, String tag) {

        // Unlike the failure path, loading is redrawn here, replacing any shown details.
        switch (tag){
            case "https://api.example/broker-server/commonBusiness/order/fundDetail":
                showLoading();
                break;
        }
    }

    private void parseFundDetailsResponse(ResponseInformation responseInformation){

        try {
            FundDetailsResponseBean resultBean = JsonUtils.fromJson(responseInformation.getData(), FundDetailsResponseBean.class);
            // A null parse result leaves the screen as it was, so the loading view remains.
            if (resultBean != null) {
                fundDetailsBean = resultBean;
                showFundDetails();
            }
        } catch (JSONException ex) {
            // A parse error is only logged, and the screen is left unchanged.
            Logger.log(ex.toString());
        }
    }

    @Override
    public void onRetry() {
        // The retry path does not call showLoading itself; the loading view returns through
        // onMessage.
        requestFundDetails();
    }
}
