/*
 * Shows the workflow of one order, identified by bargNo. initData reads the order number from the
 * intent extra or from the launching URI, then either renders the bean restored from saved state
 * or sends a WorkflowRequest through RequestModelImpl. Results arrive as onMessage, onSuccess and
 * onFailure, each with a tag. onMessage swaps in a loading view. A parsed success stores the bean
 * and renders a header adapter above a list adapter. A failure shows a retry view only while
 * nothing has loaded. Every screen state first builds a fresh DelegateAdapter, so the previous
 * content is dropped rather than stacked.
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
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.prinotix.base.other.vlayout.CommonVlayoutDelegate1;
import com.prinotix.base.util.JsonUtils;
import com.prinotix.base.util.UrlParamUtils;
import com.prinotix.middleman.module.beijing.order.adapter.LvYueWorkFlowHeaderAdapter;
import com.prinotix.middleman.module.beijing.order.adapter.LvYueWorkFlowListAdapter;
import com.prinotix.middleman.module.beijing.order.bean.LvYueWorkFlowResponseBean;
import com.prinotix.middleman.module.beijing.order.bean.WorkflowRequest;
import com.prinotix.middleman.module.main.adapter.MainLoadingAdapter;
import com.prinotix.middleman.module.main.adapter.NetErrorAdapter;
import com.bradania.library.common.util.log.Logger;
import com.bradania.library.core.common.util.ResUtils;

import java.util.LinkedList;
import java.util.List;

public class BusinessTrackingActivity extends BaseLftActivity<CommonVlayoutDelegate1> implements
        ResponseListener,NetErrorAdapter.RetryListener {

    /**
     * The parsed response is stored under this key so a recreated activity can redraw without a
     * new request.
     */
    private static final String WORKFLOW_BEAN_KEY = "mLvYueWorkFlowResponseBean";
    /**
     * The same name serves as the intent extra key and as the URI query parameter name read in
     * initData.
     */
    private static final String BARG_NO_KEY = "bargNo";

    /**
     * Stays null until a response parses. Its nullness decides whether a restore sends a request
     * and whether a failure may replace the screen with the error view.
     */
    private LvYueWorkFlowResponseBean workflowBean;

    private RequestModelImpl requestHelper;

    private String bargNo;

    public static void start(Activity activity, String bargNo) {
        Intent intent = new Intent(activity, BusinessTrackingActivity.class);
        intent.putExtra(BARG_NO_KEY, bargNo);
        activity.startActivity(intent);
    }

    @Override
    public void setupViews() {
        viewDelegate.txtTitleCenter.setText(ResUtils.getString(R.string.text_business_track));
        viewDelegate.imgBtnLeft.setVisibility(View.VISIBLE);
        viewDelegate.imgBtnLeft.setOnClickListener(new BusinessTrackingFinishListener(BusinessTrackingActivity.this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The helper must exist before either branch below, since requestWorkflow dereferences it.
        requestHelper = new RequestModelImpl(this);

        if (getIntent() != null) {
            bargNo = getIntent().getStringExtra(BARG_NO_KEY);
            // Opened through the router (the tracking page's link), the order comes in the address.
            if (bargNo == null) {
                bargNo = UrlParamUtils.getDecodedQueryParam(getIntent().getData(), BARG_NO_KEY);
            }
        }

        // On restore the saved bean is used as it is. A request is made only when no bean is available.
        if (savedInstanceState != null) {
            workflowBean = (LvYueWorkFlowResponseBean) savedInstanceState.getSerializable(WORKFLOW_BEAN_KEY);
            if (workflowBean != null) {
                showWorkflow();
            } else {
                requestWorkflow();
            }
        } else {
            requestWorkflow();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved even when null; initData treats a null bean as not yet loaded and requests it.
        outState.putSerializable(WORKFLOW_BEAN_KEY, workflowBean);
    }

    /**
     * requestWorkflow never calls this itself, so the loading view only appears when onMessage
     * fires.
     */
    private void showLoading() {
        initDelegateAdapter();
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        MainLoadingAdapter adapter = new MainLoadingAdapter(BusinessTrackingActivity.this);
        adapters.add(adapter);
        viewDelegate.delegateAdapter.setAdapters(adapters);
    }

    private void showNetError(){
        initDelegateAdapter();
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        NetErrorAdapter adapter = new NetErrorAdapter(BusinessTrackingActivity.this);
        // The activity registers as retry listener, so the error view's retry action lands in
        // onRetry.
        adapter.setListener(this);
        adapters.add(adapter);
        viewDelegate.delegateAdapter.setAdapters(adapters);
    }

    /**
     * Each show method calls this first, so a new DelegateAdapter replaces the old one and all
     * earlier adapters vanish together. The delegate's layoutManager is reused.
     */
    private void initDelegateAdapter(){
        viewDelegate.delegateAdapter = new DelegateAdapter(viewDelegate.layoutManager, false);
        viewDelegate.canContentView.setAdapter(viewDelegate.delegateAdapter);
    }

    /**
     * The caller must ensure workflowBean is non-null; both callers check this first. The header
     * is added before the list, so the steps render above the event processes.
     */
    private void showWorkflow() {
        initDelegateAdapter();

        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        LvYueWorkFlowHeaderAdapter workFlowHeaderAdapter = new LvYueWorkFlowHeaderAdapter(BusinessTrackingActivity.this);
        workFlowHeaderAdapter.setWorkFlows(workflowBean.getWorkflow());

        LvYueWorkFlowListAdapter workFlowListAdapter = new LvYueWorkFlowListAdapter(BusinessTrackingActivity.this);
        workFlowListAdapter.setEventProcesses(workflowBean.getEventProcess());

        adapters.add(workFlowHeaderAdapter);
        adapters.add(workFlowListAdapter);

        viewDelegate.delegateAdapter.setAdapters(adapters);
    }

    /**
     * bargNo goes out as it stands, null included, when neither the extra nor the URI supplied it.
     */
    private void requestWorkflow() {
        final WorkflowRequest request = new WorkflowRequest();
        request.setBargNo(bargNo);
        requestHelper.createObservable(request);
    }

    @Override
    public void onRetry() {
        // The request is simply resent, and the loading view comes back through the next
        // onMessage.
        requestWorkflow();
    }

    @Override
    public void onSuccess(Object bean, ResponseInformation responseInformation, String tag) {
        // The request is dispatched by tag. Only the workflow request's tag is handled, and any
        // other tag falls through and is ignored.
        switch (tag) {
            case "http://mock.example:8080/mockjsdata/113/broker-server/demo/workflow":
                parseWorkflowResponse(responseInformation);
                break;
        }
    }

    @Override
    public void onFailure(Object bean, @NonNull ResponseInformation responseInformation, @NonNull Throwable e, String tag) {
        switch (tag){
            case "http://mock.example:8080/mockjsdata/113/broker-server/demo/workflow":
                // Once a bean is shown, for example after a restore, a later failure keeps the old
                // content instead of replacing it with the error view.
                if (workflowBean == null) {
                    showNetError();
                }
            break;
        }
    }

    @Override
    public void onMessage(Object bean, String tag) {
        // Every tag triggers the loading view, which replaces whatever is on screen, including a
        // workflow that is already shown.
        showLoading();
    }

    private void parseWorkflowResponse(ResponseInformation responseInformation){
        try {
            LvYueWorkFlowResponseBean resultBean = JsonUtils.fromJson(responseInformation.getData(),
                    LvYueWorkFlowResponseBean.class);

            // A null parse result changes nothing, so the loading view put up by onMessage stays
            // on screen.
            if (resultBean != null) {
                workflowBean = resultBean;
                showWorkflow();
            }

        } catch (JSONException ex) {
            // A parse error is only logged, and no error view is shown for it.
            Logger.log(ex.toString());
        }
    }
}
