/*
 * Drives the home screen. When cached data exists it is shown at once and a refresh is started;
 * otherwise a loading section is shown while the first request runs. A parsed server response
 * replaces mainData, builds or updates the vlayout sections and is written back to the cache off
 * the main thread. A failed request shows a retry section only while the visible flag is set, and
 * that flag is cleared once data is displayed. Section clicks open order details, the fund query
 * page or banner targets. HeaderScrollListener, CacheWriter and CacheResultConsumer share
 * layoutManager, mainData and the view through package-private access.
 */
package com.prinotix.middleman.module.beijing.presenter.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSONException;
import com.belbetra.app.yl.R;
import com.prinotix.base.api.AppPaths;
import com.prinotix.base.component.activity.presenter.BasePromoteActivity;
import com.prinotix.base.component.activity.presenter.BaseWebViewActivity;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.presenter.BaseLftFragmentPresenter;
import com.prinotix.base.ui.view.canrefresh.CanRefreshLayout;
import com.prinotix.base.util.CacheFiles;
import com.prinotix.base.util.JsonUtils;
import com.prinotix.base.util.StatsReporter;
import com.prinotix.middleman.module.bean.RotateBean;
import com.prinotix.middleman.module.beijing.main.adapter.MainFundQueryAdapter;
import com.prinotix.middleman.module.beijing.main.adapter.MainOrderListAdapter;
import com.prinotix.middleman.module.beijing.main.bean.CommonIndexParams;
import com.prinotix.middleman.module.beijing.main.bean.MainDataResponseBean1;
import com.prinotix.middleman.module.beijing.order.presenter.OrderDetailActivity;
import com.prinotix.middleman.module.beijing.view.fragment.MainFragmentView1;
import com.prinotix.middleman.module.main.adapter.MainFragmentBottomAdapter;
import com.prinotix.middleman.module.main.adapter.MainLoadingAdapter;
import com.prinotix.middleman.module.main.adapter.NetErrorAdapter;
import com.prinotix.middleman.module.main.adapter.ScrollBannerAdapter;
import com.prinotix.middleman.module.main.adapter.ScrollBulletinAdapter;
import com.prinotix.middleman.module.main.bean.MainDataResponseBean;
import com.bradania.library.common.util.log.Logger;
import com.bradania.library.core.common.util.ResUtils;
import com.bradania.library.core.common.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

public class HomePresenter extends BaseLftFragmentPresenter<MainFragmentView1> implements
        ResponseListener, CanRefreshLayout.OnRefreshListener, MainFundQueryAdapter.OnFundQueryClickListener,
        MainOrderListAdapter.OnOrderItemClickListener, NetErrorAdapter.RetryListener, ScrollBannerAdapter.BannerClickListener {

    private RequestModelImpl serverModel;
    /**
     * Package-private so HeaderScrollListener can read the scroll offset; created in
     * setupListeners, which must run before any DelegateAdapter is built from it.
     */
    VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    /**
     * Holds the content sections at fixed positions 0 to 4 once bindAdapters fills it;
     * refreshAdapters casts by those positions, so the order must not change.
     */
    private List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    /**
     * Positions in adapters; the fund query section (2) and the bottom section (4) are placed with
     * literals in bindAdapters.
     */
    private static final int TYPE_BANNER = 0;
    private static final int TYPE_BULLETIN = 1;
    private static final int TYPE_ORDER_LIST = 3;
    /**
     * Latest home data from the cache or the server; null until one supplies it, and read by
     * CacheWriter on an io thread.
     */
    MainDataResponseBean1 mainData;
    /**
     * Starts true so a failed first request shows the error section; cleared once data is
     * displayed, so later refresh failures keep the content.
     */
    private boolean visible = true;

    @Override
    protected void setupListeners() {
        StatsReporter.reportEvent("Shouye_PV");
        String merchantName = LoginBean.getLoginBean().getMerchantName();
        // Falls back to a string resource when the login has no merchant name.
        view.setLeftButtonText(TextUtils.isEmpty(merchantName) ? ResUtils.getString(R.string.text_null) : merchantName);

        setHeaderTransparent();
        view.getRefreshLayout().setRefreshEnabled(true);
        view.getRefreshLayout().setOnRefreshListener(this);
        view.getRefreshLayout().setLoadMoreEnabled(false);

        layoutManager = new VirtualLayoutManager(getActivity());
        view.getCanContentView().setLayoutManager(layoutManager);

        addScrollListener();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        serverModel = new RequestModelImpl(this);
        // Null here means nothing is cached for this user's file name.
        mainData = (MainDataResponseBean1) CacheFiles.loadObject(getCacheFileName());

        // With cached data the sections are built immediately and a pull refresh fetches fresh
        // data; without it, a loading section covers the first request.
        if (mainData != null) {
            setVisible(false);
            bindAdapters();
            view.getRefreshLayout().autoRefresh();
        } else {
            showLoading();
            requestHomeData();
        }
    }

    private void addScrollListener() {
        view.getCanContentView().addOnScrollListener(new HeaderScrollListener(this));
    }

    private ScrollBannerAdapter createBannerAdapter(List<RotateBean> banners) {
        ScrollBannerAdapter adapter = new ScrollBannerAdapter(getActivity(), this);
        adapter.setRefreshLayout(view.getRefreshLayout());
        if (banners != null) adapter.setBannerList(banners);
        return adapter;
    }

    private ScrollBulletinAdapter createBulletinAdapter(List<MainDataResponseBean.BulletinBean> bulletins) {
        ScrollBulletinAdapter adapter = new ScrollBulletinAdapter(getActivity(), 0);
        adapter.setBulletins(bulletins);
        return adapter;
    }

    private MainFundQueryAdapter createFundQueryAdapter() {
        return new MainFundQueryAdapter(this);
    }

    private MainOrderListAdapter createOrderListAdapter(List<MainDataResponseBean1.OrderListBean> orders) {
        return new MainOrderListAdapter(this, orders);
    }

    private MainFragmentBottomAdapter createBottomAdapter() {
        return new MainFragmentBottomAdapter(getActivity());
    }

    final void setHeaderTransparent() {
        view.setToolBarBackground(R.drawable.shape_99000000_00000000_gradient);
    }

    final void setHeaderGradient() {
        view.setToolBarBackground(R.drawable.shape_ff5070ff_ff3927b8_gradient);
    }

    /**
     * Sends the index request for the user's city; its result is handled in onSuccess or
     * onFailure, which match it by url.
     */
    private void requestHomeData() {
        serverModel.createObservable(new CommonIndexParams(LoginBean.getLoginBean().getUserInfo().getCityId()));
    }

    /**
     * Each call installs a new DelegateAdapter, dropping whatever sections the list showed before.
     */
    private void resetDelegateAdapter() {
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        view.getCanContentView().setAdapter(delegateAdapter);
    }

    /**
     * Builds a local list, so the field adapters keeps its content sections.
     */
    private void showLoading() {
        resetDelegateAdapter();
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        adapters.add(new MainLoadingAdapter(getActivity()));
        delegateAdapter.setAdapters(adapters);
    }

    private void showNetError() {
        resetDelegateAdapter();
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        NetErrorAdapter netErrorAdapter = new NetErrorAdapter(getActivity());
        netErrorAdapter.setListener(this);
        adapters.add(netErrorAdapter);
        delegateAdapter.setAdapters(adapters);
    }

    private void bindAdapters() {
        // The first binding builds the sections. Later calls update the existing adapters in
        // place; the fund query and bottom sections take no data, so they are not touched.
        if (adapters.isEmpty()) {
            resetDelegateAdapter();

            adapters.add(TYPE_BANNER, createBannerAdapter(mainData.getRotateList()));
            adapters.add(TYPE_BULLETIN, createBulletinAdapter(mainData.getBulletinList()));
            adapters.add(2, createFundQueryAdapter());
            adapters.add(TYPE_ORDER_LIST, createOrderListAdapter(mainData.getOrderList()));
            adapters.add(4, createBottomAdapter());

            delegateAdapter.setAdapters(adapters);
        } else {
            refreshAdapters();
        }
    }

    // Positions follow the order in which bindAdapters adds the adapters
    private void refreshAdapters() {
        ((ScrollBannerAdapter) adapters.get(0)).updateBanners(mainData.getRotateList());
        ((ScrollBulletinAdapter) adapters.get(1)).updateBulletins(mainData.getBulletinList());
        ((MainOrderListAdapter) adapters.get(3)).updateOrderList(mainData.getOrderList());
    }

    /**
     * A null parse result leaves the current data and display unchanged; a JSONException is only
     * logged.
     */
    private void handleHomeResponse(ResponseInformation info) {
        try {
            MainDataResponseBean1 temp;
            if ((temp = JsonUtils.fromJson(info.getData(), MainDataResponseBean1.class)) != null) {
                // Assigned before bindAdapters and cacheHomeData because both read this field.
                mainData = temp;
                setVisible(false);
                bindAdapters();
                cacheHomeData();
            }
        } catch (JSONException e) {
            Logger.error("Json to MainDataResponseBean is failed!");
        }
    }

    /**
     * One cache file per user id, so data cached under one login is not loaded for another.
     */
    final String getCacheFileName() {
        return AppPaths.CACHE_DIR + LoginBean.getLoginBean().getUserId() + "_main_fragment_beijing_cache.txt";
    }

    // Writes the current data to the cache file off the main thread
    private void cacheHomeData() {
        // The save runs on an io thread and the logging on the main thread; CacheWriter saves
        // whatever mainData holds when it runs.
        Observable.create(new CacheWriter(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CacheResultConsumer(this));
    }

    /**
     * Controls whether onFailure may replace the list with the error section.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void onRefresh() {
        requestHomeData();
    }

    private void finishRefreshing() {
        view.getRefreshLayout().refreshComplete();
        view.getRefreshLayout().loadMoreComplete();
    }

    /**
     * Stops both the refresh and load-more indicators, then calls refreshComplete once more.
     */
    private void finishRefresh() {
        finishRefreshing();
        view.getRefreshLayout().refreshComplete();
    }

    @Override
    public void onItemClick(int pos) {
        if (isClickAllowed()) {
            StatsReporter.reportEvent("ShouyeDingdan_Detail");

            // pos indexes the order list of the latest data; nothing opens while that list is
            // missing or empty.
            if (mainData != null && mainData.getOrderList() != null && !mainData.getOrderList().isEmpty()) {
                OrderDetailActivity.start(getActivity(), mainData.getOrderList().get(pos).getBargNo(), mainData.getOrderList().get(pos).getFundStatus());
            }
        }
    }

    @Override
    public void onFundQueryClick() {
        if (isClickAllowed()) {
            StatsReporter.reportEvent("Shouye_Jianweichaxun");
            if (mainData != null) {
                BaseWebViewActivity.start(getActivity(), mainData.getFundQueryUrl());
            }
        }
    }

    @Override
    public void onBannerClick(RotateBean data) {
        if (isClickAllowed()) {
            StatsReporter.reportEvent("Shouye_Banner");
            // Without a share URL the banner's page opens in a web view; with one, the banner is
            // converted to share data for the promote screen.
            if (StringUtils.isEmpty(data.getShareUrl())) {
                BaseWebViewActivity.start(getActivity(), data.getHtmlUrl());
            } else {
                BasePromoteActivity.start(getActivity(), data.translateToShareDataBean());
            }
        }
    }

    @Override
    public void onSuccess(Object tag, ResponseInformation info, String url) {
        // Indicators stop for every response, but only the home index URL is parsed.
        finishRefresh();
        if ("https://app.example/broker-server/commonBusiness/commonIndex".equals(url)) {
            handleHomeResponse(info);
        }
    }

    @Override
    public void onFailure(Object tag, @Nullable ResponseInformation info, @Nullable Throwable t, String url) {
        finishRefresh();
        // The error section appears only while visible is still true, that is, before any data has
        // been displayed.
        if ("https://app.example/broker-server/commonBusiness/commonIndex".equals(url) && visible)
            showNetError();
    }

    @Override
    public void onMessage(Object tag, String msg) {
    }

    @Override
    public void onRetry() {
        // Replaces the error section with the loading section before requesting again.
        showLoading();
        requestHomeData();
    }

}
