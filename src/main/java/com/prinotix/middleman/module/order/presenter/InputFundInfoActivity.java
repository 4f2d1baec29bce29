/*
 * Collects a protocol's fund information on one screen. It stacks, in one DelegateAdapter, a house
 * info section, a fund supervision section, one input section per fund type, and a next-step
 * button. The ProtocolFundInputInfoResponse and bsCode come from the launching intent or from
 * saved state. Sections report edits through onRefresh, which enables the button only when the
 * house section and every checkable fund-type section are ready. The house address comes back from
 * InputInfoActivity in onActivityResult. As a ResponseListener, the activity shows a loading
 * dialog on onMessage, hides it on failure, and on success parses the data into a
 * SellerAndBuyerInfoResponse that is processed off the main thread.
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
import com.prinotix.middleman.module.order.adapter.ConfirmButtonAdapter;
import com.prinotix.middleman.module.order.adapter.FundSuperviseInfoAdapter;
import com.prinotix.middleman.module.order.adapter.FundTypeListInputAdapter;
import com.prinotix.middleman.module.order.adapter.HouseInfoAdapter;
import com.prinotix.middleman.module.order.bean.ProtocolFundInputInfoResponse;
import com.prinotix.middleman.module.order.bean.SellerAndBuyerInfoResponse;
import com.prinotix.middleman.module.order.listener.Checkable;
import com.prinotix.middleman.module.order.listener.RefreshCallback;
import com.bradania.library.core.common.util.ResUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入资金信息页面
 */
public class InputFundInfoActivity extends BaseLftActivity<CommonVlayoutDelegate> implements ResponseListener, RefreshCallback {

    private static final String fundInputInfoKey = "protocolFundInputInfoResponse", bsCodeKey = "bscode";

    HouseInfoAdapter houseInfoAdapter;
    /**
     * Kept separately from the DelegateAdapter so that onRefresh can check each fund-type
     * section's readiness.
     */
    List<DelegateAdapter.Adapter> fundTypeAdapters = new ArrayList<>();

    private ProtocolFundInputInfoResponse fundInputInfo;

    private ConfirmButtonAdapter confirmButtonAdapter;

    String bsCode;

    /**
     * Built with this activity, which implements ResponseListener.
     */
    ObservableFactory requestModel = new RequestModelImpl(this);

    /**
     * 跳转资金信息录入页面
     */
    public static void start(Activity activity, ProtocolFundInputInfoResponse response, String bsCode){
        Intent intent = new Intent(activity, InputFundInfoActivity.class);
        intent.putExtra(fundInputInfoKey, response);
        intent.putExtra(bsCodeKey, bsCode);
        // Started without a request code, so this screen returns no result to its caller.
        activity.startActivity(intent);
    }


    @Override
    public void setupViews() {
        viewDelegate.txtTitleCenter.setText(ResUtils.getString(R.string.protocol_input_fund_info));
        viewDelegate.imgBtnLeft.setVisibility(View.VISIBLE);
        viewDelegate.setClickListeners(this, R.id.img_btn_left);
    }

    @Override
    protected void handleClick(int resId, View view) {
        switch (resId){
            case R.id.img_btn_left:
                finish();
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstance) {
        // Saved state takes priority over the intent, so a recreated activity keeps its restored
        // response.
        if(savedInstance != null) {
            bsCode = savedInstance.getString(bsCodeKey);
            fundInputInfo = (ProtocolFundInputInfoResponse) savedInstance.getSerializable(fundInputInfoKey);
        } else {
            bsCode = getIntent().getStringExtra(bsCodeKey);
            fundInputInfo = (ProtocolFundInputInfoResponse) getIntent().getSerializableExtra(fundInputInfoKey);
        }

        DelegateAdapter delegateAdapter = viewDelegate.createAdapter();

        houseInfoAdapter = new HouseInfoAdapter(fundInputInfo, context, this);
        delegateAdapter.addAdapter(houseInfoAdapter);

        FundSuperviseInfoAdapter fundSuperviseInfoAdapter = new FundSuperviseInfoAdapter();
        fundSuperviseInfoAdapter.notifyDataSetChanged();
        delegateAdapter.addAdapter(fundSuperviseInfoAdapter);

        FundTypeListInputAdapter fundTypeListInputAdapter;
        // Cleared before rebuilding so a repeated initData does not keep stale sections that
        // onRefresh would still check.
        fundTypeAdapters.clear();


        List<ProtocolFundInputInfoResponse.FundTypeListBean> fundTypeList = fundInputInfo.getFundTypeList();
        for(int i=0 ;i < fundTypeList.size(); i++){
            ProtocolFundInputInfoResponse.FundTypeListBean fundTypeListBean = fundTypeList.get(i);

            fundTypeListInputAdapter = new FundTypeListInputAdapter(fundTypeListBean, fundInputInfo.getSignStatus(),
                    context, this);
            // Only the final fund type gets the bottom style; with three types, only index 2 does.
            // With an empty list no sections are added, and onRefresh then treats the fund types
            // as ready.
            if(i == fundTypeList.size() - 1){
                fundTypeListInputAdapter.setLastItemBottomStyle(true);
            }
            fundTypeAdapters.add(fundTypeListInputAdapter);
            delegateAdapter.addAdapter(fundTypeListInputAdapter);
        }

        confirmButtonAdapter = new ConfirmButtonAdapter(ResUtils.getString(R.string.protocol_next_step));
        confirmButtonAdapter.setClickListener(new FundNextStepListener(this));
        delegateAdapter.addAdapter(confirmButtonAdapter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(fundInputInfoKey, fundInputInfo);
        // A String is Serializable, so storing it this way still lets getString read it back on
        // restore.
        outState.putSerializable(bsCodeKey, bsCode);
    }

    @Override
    public void onRefresh() {
        boolean allFundTypeReady = true;
        for(DelegateAdapter.Adapter adapter: fundTypeAdapters){
            // Adapters that do not implement Checkable are ignored and never block the button.
            if(adapter instanceof Checkable){
                if(!((Checkable)adapter).isReady()){
                    allFundTypeReady = false;
                    break;
                }
            }
        }
        confirmButtonAdapter.setClickable(houseInfoAdapter.isReady()
                && allFundTypeReady);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled input screen leaves the house address
        // unchanged.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case InputInfoActivity.requestCode: {
                    String houseAddress = data.getStringExtra(InputInfoActivity.addressKey);
                    houseInfoAdapter.setValue(houseAddress);
                    break;
                }
            }
        }
    }

    @Override
    public void onSuccess(Object tag, ResponseInformation response, String s) {
        SellerAndBuyerInfoResponse sellerAndBuyerInfoResponse = JSON.parseObject(response.getData(),
                SellerAndBuyerInfoResponse.class);
        // The parsed response is handled by the emitter on a computation thread; the result and
        // error handlers run on the Android main thread.
        io.reactivex.Observable.create(new SellerBuyerInfoEmitter(this, sellerAndBuyerInfoResponse))
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FundInfoResponseHandler(this), new FundInfoErrorHandler(this));
    }

    @Override
    public void onFailure(Object o, @android.support.annotation.Nullable ResponseInformation responseInformation,
                          @android.support.annotation.Nullable Throwable throwable, String s) {
        // On failure the only visible effect is hiding the loading dialog that onMessage showed.
        dismissLoadingDialog();
    }

    @Override
    public void onMessage(Object o, String s) {
        showLoadingDialog();
    }
}
