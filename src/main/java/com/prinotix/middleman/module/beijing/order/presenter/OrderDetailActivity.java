/*
 * Shows one order's detail screen, loaded from a single order-detail request built from the order
 * number and product code passed in the launch Intent. The list content is never edited in place:
 * each state builds a new DelegateAdapter on the shared layout manager. That adapter holds a
 * loading row, a network-error row, or the head, mid and bottom detail sections. Results come back
 * through the ResponseListener callbacks and are matched by URL. Success is parsed into
 * OrderDetailResponse and bound; failure shows the retry row. Pull-to-refresh, retry, the bottom
 * section's completion callback and returning to the screen all send the same request again.
 */
package com.prinotix.middleman.module.beijing.order.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSONException;
import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.prinotix.base.ui.view.canrefresh.CanRefreshLayout;
import com.prinotix.base.util.JsonUtils;
import com.prinotix.base.util.StatsReporter;
import com.prinotix.middleman.module.beijing.order.adapter.OrderDetailBottomAdapter;
import com.prinotix.middleman.module.beijing.order.adapter.OrderDetailHeadAdapter;
import com.prinotix.middleman.module.beijing.order.adapter.OrderDetailMidAdapter;
import com.prinotix.middleman.module.beijing.order.bean.OrderDetailRequest;
import com.prinotix.middleman.module.beijing.order.bean.OrderDetailResponse;
import com.prinotix.middleman.module.beijing.order.view.OrderDetailDelegate;
import com.prinotix.middleman.module.main.adapter.MainLoadingAdapter;
import com.prinotix.middleman.module.main.adapter.NetErrorAdapter;
import com.bradania.library.common.util.log.Logger;

/**
 * 订单详情
 */

public class OrderDetailActivity extends BaseLftActivity<OrderDetailDelegate> implements ResponseListener, CanRefreshLayout.OnRefreshListener, OrderDetailBottomAdapter.OnCompleteListener, NetErrorAdapter.RetryListener {

    /**
     * Keys shared by start, which writes the extras, and initData, which reads them back.
     */
    private static final String EXTRA_BARGO_NUM = "extra_bargo_num";
    private static final String EXTRA_PRODUCT_CODE = "extra_product_code";

    /**
     * Created in initData with this activity as the listener, so every request it sends reports
     * back to onSuccess or onFailure here.
     */
    private RequestModelImpl dataLoader;

    /**
     * Built once in setupViews and reused by every DelegateAdapter that showLoading, showNetError
     * and bindDetail create; only the delegateAdapter field is swapped.
     */
    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    private MainLoadingAdapter loadingAdapter;
    private OrderDetailHeadAdapter headAdapter;
    private OrderDetailMidAdapter midAdapter;
    private OrderDetailBottomAdapter bottomAdapter;
    private NetErrorAdapter netErrorAdapter;

    /**
     * Written only in bindDetail; it holds null until the first response parses.
     */
    private OrderDetailResponse detailResponse;

    private String bargoNum, productCode;

    public static void start(Activity activity, String bargNo, String productCode) {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        intent.putExtra(EXTRA_BARGO_NUM, bargNo);
        intent.putExtra(EXTRA_PRODUCT_CODE, productCode);
        activity.startActivity(intent);
    }

    /**
     * showLoading in initData builds on layoutManager, so this setup must already have run when
     * initData is called.
     */
    @Override
    public void setupViews() {
        view.imgBtnLeft.setVisibility(View.VISIBLE);
        view.txtTitleCenter.setText(this.getString(R.string.text_order_details));
        view.txtBtnRight.setText(this.getString(R.string.text_upload_attach_word));
        view.txtBtnRight.setVisibility(View.VISIBLE);
        view.refreshLayout.setRefreshEnabled(true);
        view.refreshLayout.setOnRefreshListener(this);
        // Only pull-down refresh is wired, and it calls onRefresh.
        view.refreshLayout.setLoadMoreEnabled(false);
        layoutManager = new VirtualLayoutManager(activity);
        view.canContentView.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager);
        view.canContentView.setAdapter(delegateAdapter);

        // Clicks on the back and upload buttons are routed to handleClick.
        view.setClickListeners(this, new int[]{R.id.img_btn_left, R.id.txt_btn_right});
    }

    @Override
    public void initData(Bundle save) {
        StatsReporter.reportEvent("DingdanDetail_PV");
        //获取Intent传递过来的信息
        Intent intent = getIntent();
        if (intent != null) {
            bargoNum = intent.getStringExtra(EXTRA_BARGO_NUM);
            productCode = intent.getStringExtra(EXTRA_PRODUCT_CODE);
            dataLoader = new RequestModelImpl(this);
            // The request carries the order number, the logged-in user's city id and the product
            // code; onRefresh and onRetry rebuild it from the same three values.
            dataLoader.createObservable(new OrderDetailRequest(bargoNum, LoginBean.getLoginBean().getUserInfo().getCityId(), productCode));
            showLoading();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Loading and error states each hold one adapter, while bindDetail adds three. With
        // details showing the count is 3, so coming back to the screen refreshes; with the error
        // row the count is 1, so nothing happens.
        if (delegateAdapter.getAdaptersCount() > 1) {
            view.refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void handleClick(int id, View view) {
        switch (id) {
            case R.id.img_btn_left:
                finish();
                break;
            case R.id.txt_btn_right:
                StatsReporter.reportEvent("DingdanDetail_Shangchuanfujian");
                // The upload screen gets the same order number and product code; on return,
                // onRestart refreshes the details.
                UploadAttachMentNewActivity.start(activity, bargoNum,productCode);
                break;
        }
    }

    @Override
    public void onSuccess(Object object, ResponseInformation information, String url) {
        // Other URLs are ignored. refreshComplete stops the pull indicator for both the first load
        // and later refreshes.
        if ("https://api.example/broker-server/commonBusiness/order/orderDetail".equals(url)) {
            view.refreshLayout.refreshComplete();
            bindDetail(information);
        }
    }

    @Override
    public void onFailure(Object object, @Nullable ResponseInformation information, @Nullable Throwable throwable, String url) {
        // A failed detail request replaces whatever is shown, including details already bound,
        // with the retry row.
        switch (url) {
            case "https://api.example/broker-server/commonBusiness/order/orderDetail":
                view.refreshLayout.refreshComplete();
                showNetError();
                break;
        }
    }

    @Override
    public void onMessage(Object object, String url) {

    }

    @Override
    public void onRefresh() {
        // Unlike onRetry, the current content stays on screen until the new result arrives.
        dataLoader.createObservable(new OrderDetailRequest(bargoNum, LoginBean.getLoginBean().getUserInfo().getCityId(), productCode));
    }

    @Override
    public void onRetry() {
        // The loading row replaces the error row before the request goes out.
        showLoading();
        dataLoader.createObservable(new OrderDetailRequest(bargoNum, LoginBean.getLoginBean().getUserInfo().getCityId(), productCode));
    }

    /**
     * {@link OrderDetailBottomAdapter.OnCompleteListener} 回调，触发刷新
     */
    @Override
    public void onComplete() {
        //显示刷新样式
        view.refreshLayout.autoRefresh();
    }

    /**
     * 显示加载界面
     */
    private void showLoading() {
        // The old DelegateAdapter is dropped rather than cleared, and setAdapter detaches it. The
        // loading adapter itself is created once and reused.
        delegateAdapter = new DelegateAdapter(layoutManager);
        view.canContentView.setAdapter(delegateAdapter);
        if (loadingAdapter == null) {
            loadingAdapter = new MainLoadingAdapter(activity);
        }
        delegateAdapter.addAdapter(loadingAdapter);
    }

    /**
     * 显示网络错误界面
     */
    private void showNetError() {
        delegateAdapter = new DelegateAdapter(layoutManager);
        view.canContentView.setAdapter(delegateAdapter);
        // Created and given this activity as retry listener only on first use; later calls reuse
        // it.
        if (netErrorAdapter == null) {
            netErrorAdapter = new NetErrorAdapter(activity);
            netErrorAdapter.setListener(this);
        }
        delegateAdapter.addAdapter(netErrorAdapter);
    }

    /**
     * 设置详情数据
     */
    private void bindDetail(ResponseInformation information) {
        try {
            // A null parse result leaves the current content, such as the loading row, untouched.
            detailResponse = JsonUtils.fromJson(information.getData(), OrderDetailResponse.class);
            if (detailResponse != null) {
                // Only the attachment status "0" shows imgIndex; any other value, including null,
                // hides it.
                if ("0".equals(detailResponse.getAttachmentStatus())) {
                    view.imgIndex.setVisibility(View.VISIBLE);
                } else {
                    view.imgIndex.setVisibility(View.GONE);
                }

                // A fresh adapter drops the loading or error row and any sections from an earlier
                // bind.
                delegateAdapter = new DelegateAdapter(layoutManager);
                view.canContentView.setAdapter(delegateAdapter);

                //头子条目
                headAdapter = new OrderDetailHeadAdapter(activity);
                // The order number and product code come from the Intent, not from the response.
                headAdapter.setOrderNo(bargoNum);
                headAdapter.setSubtitle(productCode);
                headAdapter.setAddress(detailResponse.getHouseAddress());
                headAdapter.setStatus(detailResponse.getOrderStatus());
                headAdapter.setTime(detailResponse.getOrderStartDate());
                headAdapter.setInfo(detailResponse.getMoneyDetail());
                headAdapter.setButtonText(detailResponse.getOperateTrackHtml());
                delegateAdapter.addAdapter(headAdapter);

                midAdapter = new OrderDetailMidAdapter(activity);
                midAdapter.splitByRole(detailResponse.getBuyerAndSeller());
                midAdapter.setPayers(detailResponse.getPayerList());
                delegateAdapter.addAdapter(midAdapter);

                bottomAdapter = new OrderDetailBottomAdapter(activity);
                bottomAdapter.setCashDistributes(detailResponse.getCashDistribute());
                bottomAdapter.setHouseType(detailResponse.getIsUnderline());
                bottomAdapter.setMortgageFlag(detailResponse.getMortgageConfirm());
                bottomAdapter.setAuditStatus(detailResponse.getOperate());
                bottomAdapter.setBargNo(bargoNum);
                bottomAdapter.setProductCode(productCode);
                // The bottom section calls onComplete, which triggers autoRefresh and so
                // onRefresh, fetching the details again.
                bottomAdapter.setListener(this);
                delegateAdapter.addAdapter(bottomAdapter);
            }
        } catch (JSONException e) {
            // A parse failure is only logged; the refresh indicator was already stopped in
            // onSuccess.
            Logger.log("Json to OrderDetailsResponse is failed!");
        }
    }
}
