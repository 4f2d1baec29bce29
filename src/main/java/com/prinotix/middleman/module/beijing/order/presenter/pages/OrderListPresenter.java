/*
 * Presents one tab of a paged order list. Setup builds a single-adapter RecyclerView inside a
 * pull-to-refresh layout. Refresh, load-more, the empty view and the failure view all call
 * loadPage, which sends a request filtered by the tab's order status. Replies come back through
 * onSuccess and onFailure, where parseOrderList replaces or appends rows and moves pageIndex
 * forward. The last parsed response is written to the saved instance state so a recreated fragment
 * can redraw rows without a request.
 */
package com.prinotix.middleman.module.beijing.order.presenter.pages;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSONException;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.presenter.BaseLftFragmentPresenter;
import com.prinotix.base.ui.view.canrefresh.CanRefreshLayout;
import com.prinotix.base.util.JsonUtils;
import com.prinotix.base.util.StatsReporter;
import com.prinotix.middleman.module.beijing.presenter.fragment.OrderPresenter;
import com.prinotix.middleman.module.beijing.order.adapter.OrderListAdapter;
import com.prinotix.middleman.module.beijing.order.bean.OrderListRequest;
import com.prinotix.middleman.module.beijing.order.bean.OrderListResponseBean;
import com.prinotix.middleman.module.beijing.order.presenter.OrderDetailActivity;
import com.prinotix.middleman.module.beijing.order.view.OrderListDelegate;
import com.bradania.library.common.util.log.Logger;

import java.util.LinkedList;
import java.util.List;

/**
 * Acts as the fragment, network listener, refresh and load-more listener, and row click target;
 * adapter and pageIndex are package-visible so the click listeners in this package can start
 * reloads.
 */
public class OrderListPresenter extends BaseLftFragmentPresenter<OrderListDelegate> implements ResponseListener, CanRefreshLayout.OnRefreshListener, CanRefreshLayout.OnLoadMoreListener, OrderListAdapter.OnButtonClickListener {

	private static final String CACHE_KEY = "cacheKey";
	/**
	 * Rows requested per page; a reply with fewer rows than this is treated as the last page.
	 */
	private static final int PAGE_SIZE = 5;
	private RequestModelImpl requester;
	private OrderListResponseBean orderListResponse;
	OrderListAdapter adapter;
	/**
	 * Zero-based index of the next page to request; loadPage sends it plus one, and a value of 0
	 * at parse time means replace instead of append.
	 */
	int pageIndex = 0;
	/**
	 * Set by a failed list request and cleared by the next parse; it stops autoRefresh from
	 * starting a pull on its own.
	 */
	private boolean loadFailed = false;

	@Override
	protected void setupListeners() {
		view.getRefreshLayout().setRefreshEnabled(true);
		view.getRefreshLayout().setLoadMoreEnabled(true);
		view.getRefreshLayout().setOnRefreshListener(this);
		view.getRefreshLayout().setOnLoadMoreListener(this);
		VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
		view.getContentView().setLayoutManager(layoutManager);
		DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
		view.getContentView().setAdapter(delegateAdapter);
		// 准备Adapter以及RecyclerView
		List<DelegateAdapter.Adapter> mAdapters = new LinkedList<>();
		adapter = new OrderListAdapter(view.getRefreshLayout(), this);
		adapter.setEmptyClickListener(new LoadMoreClickListener(this));
		adapter.setFailClickListener(new RetryClickListener(this));
		mAdapters.add(adapter);
		delegateAdapter.setAdapters(mAdapters);
		// Only the tab whose argument equals 1 loads immediately; other tabs wait for an outside
		// autoRefresh call.
		if (1 == getArguments().getInt(OrderPresenter.TAG_KEY)) {
			autoRefresh();
		}
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		requester = new RequestModelImpl(this);
		if (savedInstanceState != null) {
			// Only the last parsed page's response is saved, so after recreation just that page's
			// rows are shown, not every page appended before it.
			orderListResponse = (OrderListResponseBean) savedInstanceState.getSerializable(CACHE_KEY);
			// showRestoredList uses adapter, so setupListeners must already have built it by the
			// time state is restored.
			showRestoredList();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable(CACHE_KEY, orderListResponse);
	}

	void loadPage(int pageIndex) {
		OrderListRequest orderListRequest = new OrderListRequest();
		orderListRequest.setOrderStatus(String.valueOf(getArguments().getInt(OrderPresenter.TAG_KEY)));
		// Server pages are one-based: pageIndex 0 is sent as page 1.
		orderListRequest.setPageNum(String.valueOf(pageIndex + 1));
		orderListRequest.setPageSize(String.valueOf(PAGE_SIZE));
		requester.createObservable(orderListRequest);
	}

	@Override
	public void onRefresh() {
		// Resetting to 0 makes parseOrderList replace the rows instead of appending them.
		pageIndex = 0;
		loadPage(pageIndex);
	}

	@Override
	public void onLoadMore() {
		// No reset here: pageIndex was already advanced when the previous full page was parsed.
		loadPage(pageIndex);
	}

	@Override
	public void onButtonClick(int position, String orderId, String modifyStatus) {
		if (isClickAllowed()) {
			StatsReporter.reportEvent("Dingdan_Detail");
			OrderDetailActivity.start(getActivity(), orderId, modifyStatus);
		}
	}

	@Override
	public void onSuccess(Object o, ResponseInformation information, String url) {
		// Both indicators are stopped for any reply, before the URL is checked.
		finishRefreshing();
		adapter.setRefreshing(false);
		switch (url) {
			case "https://api.example/broker-server/commonBusiness/order/orderList":
				parseOrderList(information);
				break;
		}
	}

	@Override
	public void onFailure(Object o, @Nullable ResponseInformation information, @Nullable Throwable throwable, String url) {
		finishRefreshing();
		adapter.setRefreshing(false);
		switch (url) {
			case "https://api.example/broker-server/commonBusiness/order/orderList":
				loadFailed = true;
				// Passes null to the adapter only when nothing has loaded yet, so a failed
				// load-more keeps the rows already shown.
				if (orderListResponse == null) {
					adapter.setItems(null);
				}
			break;
		}
	}

	@Override
	public void onMessage(Object o, String message) {
		Logger.log(message);
	}

	private void parseOrderList(ResponseInformation information) {
		loadFailed = false;
		try {
			orderListResponse = JsonUtils.fromJson(information.getData(), OrderListResponseBean.class);
			if (orderListResponse != null) {
				List<OrderListResponseBean.OrderList> orderList = orderListResponse.getOrderList();
				if (orderList != null) {
					// pageIndex is read when the reply arrives, so a reply after a refresh (index
					// 0) replaces rows and any later page appends.
					if (pageIndex == 0) {
						adapter.setItems(orderList);
					} else {
						adapter.addItems(orderList);
					}
					if (orderList.size() >= PAGE_SIZE) {
						// Recomputed from the total row count, not incremented: after 5 rows,
						// ceil(5/5)=1, so the next request asks for page 2; after 10 rows the
						// index is 2 and page 3 is requested. A short page leaves it unchanged.
						pageIndex = (int) Math.ceil(adapter.getItems().size() / (double) PAGE_SIZE);
					}
					// A reply of 3 rows disables load-more; a reply of exactly 5 leaves it on, and
					// a following empty reply (0 < 5) then disables it.
					adapter.setLoadMoreDisabled(orderList.size() < PAGE_SIZE);
				}
			}
		} catch (JSONException e) {
			Logger.log(e.toString());
		}
	}

	public void autoRefresh() {
		// Skips the automatic pull when a response is already held or the last attempt failed, so
		// repeated calls neither reload shown data nor retry a failed load.
		if (orderListResponse == null && !loadFailed && view.getRefreshLayout() != null) {
			view.getRefreshLayout().autoRefresh();
		}
	}

	private void showRestoredList() {
		if (orderListResponse != null && orderListResponse.getOrderList() != null) {
			adapter.setItems(orderListResponse.getOrderList());
		}
	}

	/**
	 * Both the pull and load-more indicators are closed, because a reply does not say which one
	 * started the request.
	 */
	private void finishRefreshing() {
		view.getRefreshLayout().refreshComplete();
		view.getRefreshLayout().loadMoreComplete();
	}

}
