/*
 * Runs the orders tab: a refreshable, paged order list backed by a per-user JSON cache in
 * preferences, plus the payment and order-update requests started from it. Pages are requested by
 * serial number, 10 rows at a time: 0 marks the first page, and the last shown serial marks each
 * later page. onSuccess replaces or appends rows, and first-page results and later row edits are
 * written to the cache. OrderActions events only set flags, and onResume acts on them by
 * re-fetching one order or auto-refreshing the whole list. The protocol and payment-result dialogs
 * live in package fields so the listener classes can dismiss and clear them.
 */
package com.prinotix.middleman.module.presenter.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ObservableFactory;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.presenter.BaseLftFragmentPresenter;
import com.prinotix.base.other.greendao.entity.Privilege;
import com.prinotix.base.ui.dialog.LftOneButtonDialog;
import com.prinotix.base.ui.dialog.LftTwoButtonDialog;
import com.prinotix.base.ui.view.canrefresh.CanRefreshLayout;
import com.prinotix.base.util.JsonUtils;
import com.prinotix.base.util.UriJumper;
import com.prinotix.middleman.module.adapter.OrderListAdapter;
import com.prinotix.middleman.module.bean.CancelPayRequest;
import com.prinotix.middleman.module.bean.OrderListRequest;
import com.prinotix.middleman.module.bean.OrderListResponse;
import com.prinotix.middleman.module.bean.PayApplyRequest;
import com.prinotix.middleman.module.bean.PaymentAppliactionResponse;
import com.prinotix.middleman.module.bean.UpdateOrderRequest;
import com.prinotix.middleman.module.order.actions.OrderActions;
import com.prinotix.middleman.module.order.bean.ConfirmPayRequest;
import com.prinotix.middleman.module.order.presenter.PayRequestActivity;
import com.prinotix.middleman.module.view.fragment.OrderFragmentView;
import com.umeng.analytics.MobclickAgent;
import com.bradania.library.storage.PrefsManager;
import com.bradania.library.core.common.util.ResUtils;
import com.bradania.library.core.common.util.StringUtils;
import com.bradania.library.a.b.ui.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class OrderPresenter extends BaseLftFragmentPresenter<OrderFragmentView> implements
    ResponseListener,
    CanRefreshLayout.OnRefreshListener,
    CanRefreshLayout.OnLoadMoreListener,
    OrderActions.OrderActionListener {

  OrderListAdapter orderAdapter;
  /**
   * Package-visible so the dialog listener classes can dismiss it and set it to null;
   * showProtocolDialog treats null as "no dialog showing".
   */
  LftTwoButtonDialog confirmDialog;
  /**
   * Null means no result dialog is open; PaymentSuccessDismissListener resets it to null.
   */
  LftOneButtonDialog resultDialog;
  /**
   * Serial of the order whose payment apply is pending; when an update-order response comes back
   * for the same serial, the payment result dialog is shown. Empty or null means none is pending.
   */
  private String pendingSerialNo;
  /**
   * The request setters take strings; PAGE_SIZE is parsed back to 10 to detect the last page.
   */
  private static final String PAGE_FIRST = "0";
  private static final String PAGE_SIZE = "10";
  /**
   * Built once when the presenter is constructed, from the logged-in user id, so each user gets a
   * separate cache entry; for example, user 42 gives 42_order_cache.
   */
  private String orderCacheKey = LoginBean.getLoginBean().getUserId() + "_order_cache";
  private ObservableFactory model;
  /**
   * Serial taken from an OrderActions event; onResume re-fetches this order when needReload is
   * set.
   */
  private String pendingSerial;
  /**
   * Set by onAction and cleared by onResume after acting once.
   */
  private boolean needReload = false;
  private boolean refreshOnResume = false;
  /**
   * Holds the most recent page from the server until saveOrderCache refills it; the delete action
   * in onAction only runs when this is non-null.
   */
  private List<OrderListResponse.PageListBean> orderList;

  @Override protected void setupListeners() {
    Privilege privilege = UriJumper.findPrivilegeById(R.string.custome_uri_path_create_protocol);
    view.txtBtnRight.setVisibility(privilege == null ? View.VISIBLE : View.GONE);
    view.txtBtnRight.setText(ResUtils.getString(R.string.text_create_agreement));
    view.imgBtnLeft.setVisibility(View.INVISIBLE);
    view.txtTitleCenter.setText(ResUtils.getString(R.string.order_name));
    view.refresh.setRefreshEnabled(true);
    view.refresh.setOnRefreshListener(this);
    view.refresh.setLoadMoreEnabled(true);
    view.refresh.setOnLoadMoreListener(this);
    view.refresh.setStyle(CanRefreshLayout.STYLE_CLASSIC, CanRefreshLayout.STYLE_CLASSIC);
    view.setClickListeners(this, R.id.txt_btn_right);
  }

  @Override protected void initData(Bundle savedInstanceState) {
    // The order adapter must exist before setPresenter below, so setupAdapters has to run first.
    setupAdapters(initContentAdapter());
    model = new RequestModelImpl(this);
    orderAdapter.setPresenter(model);
    // Registers for action events; onDestroy removes this listener.
    OrderActions.addListener(this);
    // A missing cache entry defaults to an empty JSON array, so the first launch takes the loading
    // path below.
    List<OrderListResponse.PageListBean> cacheOrders = JSON.parseArray(
        PrefsManager.getInstance().getString(orderCacheKey, "[]"),
        OrderListResponse.PageListBean.class);
    // With no cached rows, the list shows its loading state and fetches page one; with cached
    // rows, they appear at once while a refresh is started.
    if (cacheOrders.isEmpty()) {
      orderAdapter.setLoading(true);
      loadFirstPage();
    } else {
      orderAdapter.setData(cacheOrders);
      view.refresh.autoRefresh();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // A pending single-order re-fetch runs before any full refresh, and each flag is used only
    // once.
    if (needReload) {
      cancelPay(pendingSerial);
      needReload = false;
    }
    if (refreshOnResume) {
      view.refresh.autoRefresh();
      refreshOnResume = false;
    }
  }

  @Override protected void handleClick(int viewId, View v) {
    switch (viewId) {
      case R.id.txt_btn_right:
        MobclickAgent.onEvent(activity, "chuangjianxieyi");
        OrderActions.handleAction(activity, "editProtocol", "");
        break;
    }
  }

  @NonNull private DelegateAdapter initContentAdapter() {
    VirtualLayoutManager layoutManager = new VirtualLayoutManager(activity);
    view.canContentView.setLayoutManager(layoutManager);
    DelegateAdapter contentAdapter = new DelegateAdapter(layoutManager, false);
    view.canContentView.setAdapter(contentAdapter);
    return contentAdapter;
  }

  private void setupAdapters(DelegateAdapter contentAdapter) {
    List<DelegateAdapter.Adapter> adapterList = new LinkedList<>();
    orderAdapter = new OrderListAdapter(view.refresh, activity);
    orderAdapter.setEmptyClickListener(new EmptyClickListener(this));
    orderAdapter.setFailClickListener(new FailClickListener(this));
    adapterList.add(orderAdapter);
    contentAdapter.setAdapters(adapterList);
  }

  @Override public void onRefresh() {
    loadFirstPage();
  }

  /**
   * Load-more handler: it requests the page that follows the last row on screen.
   */
  @Override public void onLoadMore() {
    // The next page starts after the last shown serial, so with no row it only ends the load-more.
    if (orderAdapter.getData().isEmpty()) {
      view.refresh.loadMoreComplete();
      return;
    }
    OrderListRequest orderListRequest = new OrderListRequest();
    // The last row's serial is sent as the first serial of the next page; for example, rows ending
    // in serial A5 send A5.
    orderListRequest.setFirstSerialNo(
        orderAdapter.getData().get(orderAdapter.getData().size() - 1).getSerialNo());
    orderListRequest.setPageSize(PAGE_SIZE);
    model.createObservable(orderListRequest);
  }

  final void loadFirstPage() {
    OrderListRequest orderListRequest = new OrderListRequest();
    // onSuccess and onFailure compare against serial 0 to tell a refresh apart from a load-more.
    orderListRequest.setFirstSerialNo(PAGE_FIRST);
    orderListRequest.setPageSize(PAGE_SIZE);
    model.createObservable(orderListRequest);
  }

  /**
   * Sends an update-order request for one serial; its response replaces that order's row and saves
   * the cache again.
   */
  private void cancelPay(String serialNo) {
    UpdateOrderRequest updateRequest = new UpdateOrderRequest();
    updateRequest.setSerialNo(serialNo);
    model.createObservable(updateRequest);
  }

  @Override
  public void onSuccess(Object originalRequest, ResponseInformation information, String url) {
    switch (url) {
      case "https://server.example/broker-server/orderIndex/orderList":
        OrderListRequest request = (OrderListRequest) originalRequest;
        OrderListResponse response =
            JsonUtils.fromJson(information.getData(), OrderListResponse.class);
        orderList = response.getPageList();
        orderAdapter.setLoading(false);
        // On the first page the rows are replaced, the cache is written and the no-more flag is
        // cleared; on a later page the rows are appended.
        if (PAGE_FIRST.equals(request.getFirstSerialNo())) {
          view.refresh.refreshComplete();
          orderAdapter.setData(orderList);
          // A null page list is passed to the adapter but not cached, so the previous cache stays.
          if (orderList != null) {
            String pendingCache = JSON.toJSONString(orderList);
            PrefsManager.getInstance().putString(orderCacheKey, pendingCache);
          }
          orderAdapter.setNoMore(false);
        } else {
          view.refresh.loadMoreComplete();
          orderAdapter.appendData(orderList);
        }
        //Complete list has been load.
        if (orderList != null && orderList.size() < Integer.parseInt(PAGE_SIZE)) {
          orderAdapter.setNoMore(true);
        }
        break;
      case "https://server.example/broker-server/orderPay/payApply":
        dismissLoadingDialog();
        PayApplyRequest paymentAppRequest = (PayApplyRequest) originalRequest;
        PaymentAppliactionResponse paymentAppResponse =
            JsonUtils.fromJson(information.getData(), PaymentAppliactionResponse.class);
        String attachStatus = paymentAppResponse.getAttachStatus();
        String fundType = paymentAppRequest.getFundType();
        // Remembered so the later update-order response can be matched to this apply.
        pendingSerialNo = paymentAppRequest.getSerialNo();
        // For this fund type the pending serial is cleared at once, so no result dialog follows;
        // an attach status of 1 opens the pay request screen instead.
        if ("SPECIAL_BS_AMOUNT".equals(fundType)) {
          if ("1".equals(attachStatus)) {
            PayRequestActivity.start(activity, paymentAppRequest.getFundId(), fundType,
                pendingSerialNo);
          } else if ("0".equals(attachStatus) && !StringUtils.isEmpty(information.getInfo())) {
            showProtocolDialog(pendingSerialNo, information.getInfo());
          }
          pendingSerialNo = "";
        } else {
          // For other fund types, status 1 re-fetches the order and keeps the serial, so the
          // update response can show the result dialog; status 0 with a message shows the protocol
          // dialog and clears the serial.
          if ("1".equals(attachStatus)) {
            cancelPay(pendingSerialNo);
          } else if ("0".equals(attachStatus) && !StringUtils.isEmpty(information.getInfo())) {
            showProtocolDialog(pendingSerialNo, information.getInfo());
            pendingSerialNo = "";
          }
        }
        break;
      case "https://server.example/broker-server/orderPay/cancelPay":
        CancelPayRequest cancelPayRequest = (CancelPayRequest) originalRequest;
        // A cancel result re-fetches that order so its row shows the change.
        cancelPay(cancelPayRequest.getSerialNo());
        dismissLoadingDialog();
        break;
      case "https://server.example/broker-server/orderIndex/updateOrder":
        OrderListResponse.PageListBean updatedOrder =
            JsonUtils.fromJson(information.getData(), OrderListResponse.PageListBean.class);
        final String updatedNo = updatedOrder.getSerialNo();
        // Every row with a matching serial is replaced; an empty serial from the server matches no
        // row.
        for (int i = 0; i < orderAdapter.getData().size(); i++) {
          OrderListResponse.PageListBean order = orderAdapter.getData().get(i);
          if (!StringUtils.isEmpty(updatedNo) && updatedNo.equals(order.getSerialNo())) {
            orderAdapter.getData().set(i, updatedOrder);
          }
        }
        orderAdapter.notifyDataSetChanged();
        // The cache is saved after the replacement so it holds the updated row.
        saveOrderCache();
        dismissLoadingDialog();
        UpdateOrderRequest updateOrderRequest = (UpdateOrderRequest) originalRequest;
        // The result dialog appears only when this update answers the pending payment apply.
        if (!StringUtils.isEmpty(pendingSerialNo) && (pendingSerialNo.equals(
            updateOrderRequest.getSerialNo()))) {
          showPaymentSuccessDialog();
          pendingSerialNo = "";
        }
        break;
      case "https://api.broker.example/broker-server/orderPay/confirmPay":
        ConfirmPayRequest confirmPayRequest = (ConfirmPayRequest) originalRequest;
        // After a confirmed payment, the order is re-fetched and a success toast is shown.
        cancelPay(confirmPayRequest.getSerialNo());
        dismissLoadingDialog();
        ToastUtils.showShort(ResUtils.getString(R.string.text_payment_success));
        break;
    }
  }

  @Override public void onFailure(Object originalRequest, @Nullable ResponseInformation information,
      @Nullable Throwable throwable, String url) {
    switch (url) {
      case "https://server.example/broker-server/orderIndex/orderList":
        OrderListRequest request = (OrderListRequest) originalRequest;
        orderAdapter.setLoading(false);
        if (PAGE_FIRST.equals(request.getFirstSerialNo())) {
          view.refresh.refreshComplete();
        } else {
          view.refresh.loadMoreComplete();
        }
        // A failure on either a first page or a later page marks the load failed; shown rows stay.
        orderAdapter.setData((List<OrderListResponse.PageListBean>) null);
        break;
      case "https://server.example/broker-server/orderPay/payApply":
      case "https://server.example/broker-server/orderPay/cancelPay":
      case "https://server.example/broker-server/orderIndex/updateOrder":
      case "https://api.broker.example/broker-server/orderPay/confirmPay":
        dismissLoadingDialog();
        // Shows the server's info text, or an empty text when the failure carries no response.
        ToastUtils.showShort(information != null ? information.getInfo() : "");
        break;
    }
  }

  @Override public void onMessage(Object originalRequest, String url) {
    switch (url) {
      // List requests get no loading dialog, since the refresh layout and the adapter show their
      // own progress.
      case "https://server.example/broker-server/orderIndex/orderList":
        break;
      case "https://server.example/broker-server/orderPay/payApply":
      case "https://server.example/broker-server/orderPay/cancelPay":
      case "https://server.example/broker-server/orderIndex/updateOrder":
      case "https://api.broker.example/broker-server/orderPay/confirmPay":
        showLoadingDialog();
        break;
    }
  }

  private void showProtocolDialog(String serialNo, String message) {
    // Only one protocol dialog can show at a time; a call made while one is open is ignored, along
    // with its message and serial.
    if (confirmDialog == null) {
      confirmDialog = new LftTwoButtonDialog(activity);
      confirmDialog.configureCancelable(false);
      confirmDialog.setContent(message);
      confirmDialog.setLeftButton(ResUtils.getString(R.string.protocol_i_known),
          new ProtocolDismissListener(this));
      confirmDialog.setRightButton(ResUtils.getString(R.string.attachment_title),
          new OpenAttachmentListener(this, serialNo));
      confirmDialog.show();
    }
  }

  private void showPaymentSuccessDialog() {
    // Only one result dialog can show at a time; a later call while one is open does nothing.
    if (resultDialog == null) {
      resultDialog = new LftOneButtonDialog(activity);
      resultDialog.setContentText(
          ResUtils.getString(R.string.text_payment_apply_success_please_wait_result));
      resultDialog.configureCancelable(false);
      resultDialog.setButton(ResUtils.getString(R.string.protocol_i_known),
          new PaymentSuccessDismissListener(this));
      resultDialog.show();
    }
  }

  /**
   * Most actions store the reported serial and set needReload, so that order is re-fetched on the
   * next resume; an empty serial keeps the previous pendingSerial. certStatus and the
   * editAgreement actions do nothing.
   */
  @Override public void onAction(String action, String orders) {
    switch (action) {
      case "mergePay":
        needReload = true;
        if (!StringUtils.isEmpty(orders)) {
          pendingSerial = orders;
        }
        break;
      case "signStatus":
        needReload = true;
        if (!StringUtils.isEmpty(orders)) {
          pendingSerial = orders;
        }
        break;
      case "certStatus":
        break;
      case "openFileUploadPage":
        needReload = true;
        if (!StringUtils.isEmpty(orders)) {
          pendingSerial = orders;
        }
        break;
      case "editProtocol":
        // editProtocol with no rows schedules a full refresh; otherwise a row matching the serial
        // schedules a single re-fetch and each other row schedules a full refresh, so both flags
        // can end up set.
        if (orderAdapter.getData().size() == 0) {
          refreshOnResume = true;
        } else {
          for (OrderListResponse.PageListBean order : orderAdapter.getData()) {
            if (order.getSerialNo().equals(orders)) {
              needReload = true;
              pendingSerial = orders;
            } else {
              refreshOnResume = true;
            }
          }
        }
        break;
      case "editAgreement":
      case "editAgreementGray":
        break;
      case "payApply":
        needReload = true;
        if (!StringUtils.isEmpty(orders)) {
          pendingSerial = orders;
        }
        break;
      case "singlePay":
        needReload = true;
        if (!StringUtils.isEmpty(orders)) {
          pendingSerial = orders;
        }
        break;
      case "deleteAgreement":
        // Delete is skipped while orderList is null.
        if (orderList != null && !StringUtils.isEmpty(orders)) {
          removeOrder(orders);
        }
        break;
    }
  }

  public void removeOrder(String serialNo) {
    // Removes every row with this serial, then redraws the list and rewrites the cache.
    Iterator<OrderListResponse.PageListBean> iterator = orderAdapter.getData().iterator();
    while (iterator.hasNext()) {
      OrderListResponse.PageListBean bean = iterator.next();
      if (serialNo.equals(bean.getSerialNo())) {
        iterator.remove();
      }
    }
    orderAdapter.notifyDataSetChanged();
    saveOrderCache();
  }

  /**
   * orderList is reused as the cache snapshot: it is cleared and refilled from the adapter rows.
   * It is created here when no list page has loaded yet.
   */
  private void saveOrderCache() {
    if (orderList == null) {
      orderList = new ArrayList<>();
    }
    orderList.clear();
    // A null adapter list is cached as an empty array.
    if (orderAdapter.getData() != null) {
      orderList.addAll(orderAdapter.getData());
    }
    final String cacheJson = JSON.toJSONString(orderList);
    PrefsManager.getInstance().putString(orderCacheKey, cacheJson);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Unregisters from OrderActions so events stop arriving, then closes any open dialog.
    OrderActions.removeListener(this);
    if (resultDialog != null) {
      resultDialog.dismiss();
      resultDialog = null;
    }
    if (confirmDialog != null) {
      confirmDialog.dismiss();
      confirmDialog = null;
    }
  }
}
