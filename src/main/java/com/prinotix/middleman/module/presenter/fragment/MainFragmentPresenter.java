/*
 * Drives the main page list, which is built from stacked sub-adapters on one recycler view.
 * initData shows cached data and starts a refresh; with no cache it shows a loading view and
 * requests the city index instead. onSuccess parses the response, saves it on a background thread
 * and passes it to showMainData. showMainData builds the banner, bulletin, orders or news, and
 * bottom sections once, and afterwards updates them in place. Order actions set needRefresh, and
 * the next onResume or onHiddenChanged(false) reloads only the orders section by setting a boolean
 * view tag that showMainData reads and resets.
 */
package com.prinotix.middleman.module.presenter.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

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
import com.prinotix.middleman.module.bean.RotateBean;
import com.prinotix.middleman.module.main.adapter.MainFragmentBottomAdapter;
import com.prinotix.middleman.module.main.adapter.MainLoadingAdapter;
import com.prinotix.middleman.module.main.adapter.NetErrorAdapter;
import com.prinotix.middleman.module.main.adapter.NoOrderAdapter;
import com.prinotix.middleman.module.main.adapter.OrdersAdapter;
import com.prinotix.middleman.module.main.adapter.ScrollBannerAdapter;
import com.prinotix.middleman.module.main.adapter.ScrollBulletinAdapter;
import com.prinotix.middleman.module.main.bean.CityIndexRequest;
import com.prinotix.middleman.module.main.bean.MainDataResponseBean;
import com.prinotix.middleman.module.order.actions.OrderActions;
import com.prinotix.middleman.module.view.fragment.MainFragmentView;
import com.bradania.library.common.util.log.Logger;
import com.bradania.library.core.common.util.StringUtils;

import java.util.LinkedList;
import java.util.List;

public class MainFragmentPresenter extends BaseLftFragmentPresenter<MainFragmentView>
        implements ResponseListener, CanRefreshLayout.OnRefreshListener, NetErrorAdapter.RetryListener,
        ScrollBannerAdapter.BannerClickListener, OrderActions.OrderActionListener {
    /**
     * Created with this presenter as its ResponseListener, and every city index request goes
     * through it.
     */
    private RequestModelImpl requester;

    /**
     * Created in setupListeners and reused by every new DelegateAdapter, so it must exist before
     * initData shows anything.
     */
    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    private MainLoadingAdapter loadingAdapter;
    private NetErrorAdapter netErrorAdapter;

    private ScrollBannerAdapter bannerAdapter;
    private ScrollBulletinAdapter bulletinAdapter;
    /**
     * Package-private so MainTouchListener can reach it. At most one of ordersAdapter and
     * noOrderAdapter is non-null: the build branch of showMainData sets the other one to null, and
     * both stay null when neither orders nor news came back.
     */
    OrdersAdapter ordersAdapter;
    private NoOrderAdapter noOrderAdapter;

    /**
     * Non-null once the cache or a parsed response has been shown; onSuccess and onFailure use it
     * to tell a refresh of shown data from the first load.
     */
    private MainDataResponseBean mainData;

    /**
     * Set by onAction, then consumed and reset by the next onResume or onHiddenChanged(false).
     */
    private boolean needRefresh;

    @Override
    protected void setupListeners() {
        // 设置下拉刷新功能
        view.refreshLayout.setRefreshEnabled(true);
        view.refreshLayout.setOnRefreshListener(this);
        view.refreshLayout.setLoadMoreEnabled(false);

        layoutManager = new VirtualLayoutManager(activity);
        view.canContentView.setLayoutManager(layoutManager);

        // Every move on the list refreshes the order items through MainTouchListener.
        view.canContentView.setOnTouchListener(new MainTouchListener(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        needRefresh = false;
        requester = new RequestModelImpl(this);
        // Paired with removeListener in onDestroy, so onAction is called only between initData and
        // onDestroy.
        OrderActions.addListener(this);

        // Per-user cache from getCacheFile(). With a cached copy, the page shows it at once and
        // autoRefresh fetches fresh data. Otherwise the loading view stays until the first
        // response or failure.
        mainData = (MainDataResponseBean) CacheFiles.loadObject(getCacheFile());
        if (mainData != null) {
            showMainData(mainData);
            view.refreshLayout.autoRefresh();
        } else {
            requester.createObservable(new CityIndexRequest(LoginBean.getLoginBean().getUserInfo().getCityId()));
            showLoading();
        }

        // The tag may be set after showMainData because the first call always takes the build
        // branch and never reads it. Later calls unbox the tag to boolean, so it must be set
        // before any second showMainData.
        view.canContentView.setTag(R.id.tag_just_refresh_main_order, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Order items are refreshed every time the page is hidden.
        if (hidden && ordersAdapter != null) {
            ordersAdapter.refreshOrderItems();
        }
        // A pending reload runs when the page is shown again and is flagged to update orders only.
        if (!hidden && needRefresh) {
            view.canContentView.setTag(R.id.tag_just_refresh_main_order, true);
            requester.createObservable(new CityIndexRequest(LoginBean.getLoginBean().getUserInfo().getCityId()));
            needRefresh = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ordersAdapter != null) {
            // Order items are refreshed on every resume, not only when a reload is pending.
            ordersAdapter.refreshOrderItems();
        }

        // Same pending reload as in onHiddenChanged(), flagged to update orders only.
        if (needRefresh) {
            view.canContentView.setTag(R.id.tag_just_refresh_main_order, true);
            requester.createObservable(new CityIndexRequest(LoginBean.getLoginBean().getUserInfo().getCityId()));
            needRefresh = false;
        }
    }

    private void showLoading() {
        // A new DelegateAdapter replaces whatever the list showed, so the loading item becomes the
        // only section.
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        view.canContentView.setAdapter(delegateAdapter);

        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        loadingAdapter = new MainLoadingAdapter(activity);
        adapters.add(loadingAdapter);
        delegateAdapter.setAdapters(adapters);
    }

    private void showNetError() {
        // Only reached while mainData is null, so showMainData has never run and the content
        // adapters are still null; the next successful response builds the full list.
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        view.canContentView.setAdapter(delegateAdapter);

        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        netErrorAdapter = new NetErrorAdapter(activity);
        netErrorAdapter.setListener(this);
        adapters.add(netErrorAdapter);
        delegateAdapter.setAdapters(adapters);
    }

    /**
     * Each update helper does nothing when its adapter was not built.
     */
    private void updateBanner(List<RotateBean> banners) {
        if (bannerAdapter != null) {
            bannerAdapter.updateBanners(banners);
        }
    }

    private void updateBulletin(List<MainDataResponseBean.BulletinBean> bulletins) {
        if (bulletinAdapter != null) {
            bulletinAdapter.updateBulletins(bulletins);
        }
    }

    private void updateOrders(List<MainDataResponseBean.CaseDetailBean> caseDetails) {
        if (ordersAdapter != null) {
            ordersAdapter.updateCases(caseDetails);
        }
    }

    private void updateNews(List<MainDataResponseBean.NewBean> news) {
        if (noOrderAdapter != null) {
            noOrderAdapter.updateNews(news);
        }
    }

    private void showMainData(MainDataResponseBean bean) {
        // Update branch: a list is already built, so the existing section adapters get new data
        // instead of a new DelegateAdapter.
        if (ordersAdapter != null || noOrderAdapter != null) {
            // 只刷新订单时不更新Banner、公告和资讯
            if (!(boolean) view.canContentView.getTag(R.id.tag_just_refresh_main_order)) {
                updateBanner(bean.getRotateList());
                updateBulletin(bean.getBulletinList());
                if (noOrderAdapter != null) {
                    updateNews(bean.getNewsList());
                }
            }
            // Orders are updated on every call, including orders-only reloads. When only the news
            // section exists, an orders-only reload changes nothing on screen.
            if (ordersAdapter != null) {
                updateOrders(bean.getPageList());
            }
            // Reset so the next refresh, such as a pull-to-refresh, updates every section again.
            view.canContentView.setTag(R.id.tag_just_refresh_main_order, false);
        } else {
            delegateAdapter = new DelegateAdapter(layoutManager, false);
            view.canContentView.setAdapter(delegateAdapter);

            List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
            // 添加Banner
            bannerAdapter = new ScrollBannerAdapter(getActivity(), this);
            bannerAdapter.setRefreshLayout(view.refreshLayout);
            bannerAdapter.setBannerList(bean.getRotateList());
            adapters.add(bannerAdapter);

            // 添加消息栏
            bulletinAdapter = new ScrollBulletinAdapter(activity, 0);
            bulletinAdapter.setBulletins(bean.getBulletinList());
            adapters.add(bulletinAdapter);

            // 添加订单内容
            List<MainDataResponseBean.CaseDetailBean> caseDetails = bean.getPageList();
            List<MainDataResponseBean.NewBean> news = bean.getNewsList();
            if (caseDetails != null && caseDetails.size() > 0) {
                ordersAdapter = new OrdersAdapter(activity);
                ordersAdapter.setCaseDetails(bean.getPageList());
                adapters.add(ordersAdapter);
                noOrderAdapter = null;
            } else {
                if (news != null && news.size() > 0) {
                    noOrderAdapter = new NoOrderAdapter(activity);
                    noOrderAdapter.setNews(bean.getNewsList());
                    adapters.add(noOrderAdapter);
                    ordersAdapter = null;
                }
            }

            // 添加底部视图
            adapters.add(new MainFragmentBottomAdapter(activity));

            delegateAdapter.setAdapters(adapters);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and onRetry both land here, and the response arrives in onSuccess or
        // onFailure.
        if (ordersAdapter != null) {
            ordersAdapter.refreshOrderItems();
        }
        requester.createObservable(new CityIndexRequest(LoginBean.getLoginBean().getUserInfo().getCityId()));
    }

    /**
     * Per-user path: for user id 42 it is AppPaths.CACHE_DIR followed by
     * 42_main_fragment_cache.txt. initData reads it and SaveMainDataRunnable writes it, both using
     * the current login.
     */
    final String getCacheFile() {
        return AppPaths.CACHE_DIR
                + LoginBean.getLoginBean().getUserId() + "_main_fragment_cache.txt";
    }

    private void handleMainData(ResponseInformation information) {
        try {
            // A null parse result leaves mainData and the screen unchanged, and a JSONException is
            // only logged.
            MainDataResponseBean mainDataBean = JsonUtils.fromJson(information.getData(),
                    MainDataResponseBean.class);
            if (mainDataBean != null) {
                // Set before the save and the display, so later failures end the refresh instead
                // of showing the error view. Each response is written to the cache file on a new
                // thread.
                mainData = mainDataBean;
                // 保存首页数据到本地
                new Thread(new SaveMainDataRunnable(this, mainDataBean)).start();
                // 显示首页数据到界面
                showMainData(mainDataBean);
            }
        } catch (JSONException e) {
            Logger.log("Json to MainDataResponseBean is failed!");
        }
    }

    @Override
    public void onSuccess(Object request, ResponseInformation information, String url) {
        switch (url) {
            case "https://api.broker.example/broker-server/common/index":
                // mainData is set from the cache in initData or by a shown response, so
                // refreshComplete runs once the page has shown data.
                if (mainData != null) {
                    view.refreshLayout.refreshComplete();
                }
                handleMainData(information);
                break;
        }
    }

    @Override
    public void onFailure(Object request, @Nullable ResponseInformation information, @Nullable Throwable throwable, String url) {
        switch (url) {
            case "https://api.broker.example/broker-server/common/index":
                // Without shown data, a failure replaces the whole list with the retry view.
                if (mainData != null) {
                    view.refreshLayout.refreshComplete();
                } else {
                    showNetError();
                }
                break;
        }
    }

    @Override
    public void onMessage(Object request, String url) {
        switch (url) {
            // No action is taken here for the index request.
            case "https://api.broker.example/broker-server/common/index":
                break;
        }
    }

    @Override
    public void onAction(String action, String param) {
        // Any order action marks the data stale. Deleting an agreement also reloads right away
        // through onResume().
        needRefresh = true;
        if ("deleteAgreement".equals(action)) {
            this.onResume();
        }
    }

    @Override
    public void onBannerClick(RotateBean rotateBean) {
        // With no share URL, the banner's HTML URL opens in the web view; otherwise the promote
        // screen receives the share data converted from the banner.
        if (isClickAllowed()) {
            if (StringUtils.isEmpty(rotateBean.getShareUrl())) {
                BaseWebViewActivity.start(getActivity(), rotateBean.getHtmlUrl());
            } else {
                BasePromoteActivity.start(getActivity(), rotateBean
                        .translateToShareDataBean());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with OrderActions.addListener in initData.
        OrderActions.removeListener(this);
    }

    @Override
    public void onRetry() {
        // Shows the loading view first, replacing the retry view, then requests through the same
        // path as pull-to-refresh. A second failure brings the retry view back because mainData is
        // still null.
        showLoading();
        this.onRefresh();
    }
}
