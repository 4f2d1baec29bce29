/*
 * Shows the business track of one order, identified by fund id and serial number, as a list. The
 * ids arrive as intent extras and survive recreation through the saved instance state. They feed a
 * TranProcessRequest that the request model runs, and its callbacks drive the screen. onMessage
 * shows loading, onSuccess parses the data and either fills the list or shows the empty layout,
 * and onFailure shows the failure layout, where a tap retries the same request.
 */
package com.prinotix.middleman.module.order.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ObservableFactory;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.prinotix.middleman.module.order.adapter.BusinessTrackAdapter;
import com.prinotix.middleman.module.order.bean.BusinessTrackResponse;
import com.prinotix.middleman.module.order.bean.TranProcessRequest;
import com.prinotix.middleman.module.order.view.BusinessTrackDelegate;
import com.bradania.library.core.common.util.ResUtils;

public class BusinessTrackActivity extends BaseLftActivity<BusinessTrackDelegate>
        implements ResponseListener{

    /**
     * These keys serve both the launching intent and the saved instance state, so both paths read
     * and write the same names.
     */
    interface ExtraKeys{
        String FUND_ID_KEY = "fundId";
        String SERIAL_NO_KEY = "serialNo";
    }

    private ObservableFactory presenter;
    private String fundId,serialNo;

    /**
     * The caller passes in the target class, so this helper only packs the two ids under the
     * shared keys; initData reads them back with the same keys.
     */
    public static void start(Activity activity,Class classes, String fundId, String serialNo){
        Intent intent=new Intent(activity,classes);
        intent.putExtra(ExtraKeys.FUND_ID_KEY, fundId);
        intent.putExtra(ExtraKeys.SERIAL_NO_KEY, serialNo);
        activity.startActivity(intent);
    }

    @Override
    public void setupViews() {
        view.imgBtnLeft.setVisibility(View.VISIBLE);
        view.txtTitleCenter.setText(ResUtils.getString(R.string.text_business_track));
        view.setClickListeners(this,R.id.img_btn_left,R.id.tv_load_fail_image);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A fresh launch reads the ids from the intent. After recreation they come from the bundle
        // written in onSaveInstanceState.
        if (savedInstanceState == null) {
            fundId = getIntent().getStringExtra(ExtraKeys.FUND_ID_KEY);
            serialNo = getIntent().getStringExtra(ExtraKeys.SERIAL_NO_KEY);
        } else {
            fundId = savedInstanceState.getString(ExtraKeys.FUND_ID_KEY);
            serialNo = savedInstanceState.getString(ExtraKeys.SERIAL_NO_KEY);
        }
        // The model must exist before loadTrack runs, because loadTrack and any retry call
        // createObservable on it.
        presenter = new RequestModelImpl(this);
        loadTrack(fundId,serialNo);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ExtraKeys.FUND_ID_KEY, fundId);
        outState.putString(ExtraKeys.SERIAL_NO_KEY,serialNo);
    }

    private void loadTrack(String fundId, String serialNo) {
        TranProcessRequest request = new TranProcessRequest();
        request.setFundId(fundId);
        request.setSerialNo(serialNo);
        presenter.createObservable(request);
    }
    @Override
    public void onSuccess(Object request, ResponseInformation information, String url) {
        BusinessTrackResponse response = JSON.parseObject(information.getData(), BusinessTrackResponse.class);
        // A null or empty workflow list counts as no data and selects state 3, the empty layout.
        if (response.getWorkFlowList()!=null&&response.getWorkFlowList().size()>0){
            showState(0);
            // Each success builds a new layout manager and delegate adapter, so a successful retry
            // replaces the earlier list instead of appending to it.
            VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(activity);
            view.recyclerBuinessTrack.setLayoutManager(virtualLayoutManager);
            DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager, true);
            view.recyclerBuinessTrack.setAdapter(delegateAdapter);
            delegateAdapter.addAdapter(new BusinessTrackAdapter(response));
        }else {
            showState(3);
        }
    }

    @Override
    public void onFailure(Object request, @Nullable ResponseInformation information, @Nullable Throwable throwable, String url) {
        showState(2);
    }

    @Override
    public void onMessage(Object request, String url) {
        showState(1);
    }
    /**
     * State values are 0 for the list, 1 for loading, 2 for failure and 3 for empty. Each of these
     * values makes exactly one of the four views visible, and any other value hides all four.
     */
    public void showState(int state) {
        view.recyclerBuinessTrack.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
        view.rlLoadFail.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        view.rlLoadLoading.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        view.rlLoadEmpty.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void handleClick(int viewId, View view) {
        switch (viewId){
            case R.id.img_btn_left:
                finish();
                break;
            case R.id.tv_load_fail_image:
                // A retry reuses the ids held in the fields, the same ones restored in initData.
                loadTrack(fundId,serialNo);
                break;
        }
    }

}
