/*
 * Drives the profile tab: a virtual-layout list built from a header adapter and an item adapter,
 * plus a request flow that sets an extra password and then opens the gesture setup screen. The
 * getCk result, received through the shared request model, feeds saveCk, which sends the
 * extra-passport request. When that succeeds, any returned token is stored, SetGesturesPwdActivity
 * is started for a result and the adapter's dialog is closed. onActivityResult then either turns
 * the gesture state on or resets it. onMessage shows the loading dialog for each request, and
 * onSuccess and onFailure hide it first thing.
 */
package com.prinotix.middleman.module.presenter.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.prinotix.base.component.receiver.LoginOutReceiver;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ObservableFactory;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.presenter.BaseLftFragmentPresenter;
import com.prinotix.base.util.JsonUtils;
import com.prinotix.middleman.utils.GestureStore;
import com.prinotix.middleman.module.adapter.MineAvatorAadapter;
import com.prinotix.middleman.module.adapter.MineItemAdapter;
import com.prinotix.middleman.module.bean.GetPasswordCKResponse;
import com.prinotix.middleman.module.bean.LoginPasswordSetResponse;
import com.prinotix.middleman.module.bean.SetExtraPassportRequest;
import com.prinotix.middleman.module.mine.presenter.SetGesturesPwdActivity;
import com.prinotix.middleman.module.view.fragment.MineFragmentView;
import com.bradania.library.core.utils.system.DeviceUtils;
import com.bradania.library.core.common.util.StringUtils;
import com.bradania.library.a.b.ui.ToastUtils;

import java.util.LinkedList;
import java.util.List;

public class MinePresenter extends BaseLftFragmentPresenter<MineFragmentView> implements
    ResponseListener {
  private MineItemAdapter mineItemAdapter;
  private DelegateAdapter delegateAdapter;
  private ObservableFactory model;

  /**
   * initData calls setAdapters on delegateAdapter, so this method must have run before it.
   */
  @Override protected void setupListeners() {
    VirtualLayoutManager layoutManager = new VirtualLayoutManager(activity);
    view.recyclerMine.setLayoutManager(layoutManager);
    delegateAdapter = new DelegateAdapter(layoutManager, false);
    view.recyclerMine.setAdapter(delegateAdapter);
  }

  @Override protected void initData(Bundle savedInstanceState) {
    // Results of requests made through this model come back to this presenter's onSuccess,
    // onFailure and onMessage, keyed by request URL.
    model = new RequestModelImpl(this);
    List<DelegateAdapter.Adapter> adapterList = new LinkedList<>();
    adapterList.add(new MineAvatorAadapter(activity));
    // The item adapter gets the same model, so requests it issues also arrive in this presenter's
    // callbacks.
    mineItemAdapter = new MineItemAdapter(activity, model);
    adapterList.add(mineItemAdapter);
    delegateAdapter.setAdapters(adapterList);
  }

  @Override
  public void onSuccess(Object originalRequest, ResponseInformation information, String url) {
    dismissLoadingDialog();
    // A result is matched by its request URL; for any other URL the only effect is the hidden
    // loading dialog.
    switch (url) {
      case "https://server.example/aouth/oauth/getCk":
        GetPasswordCKResponse response =
            JsonUtils.fromJson(information.getData(), GetPasswordCKResponse.class);
        final String ckKey = response.getCkKey();
        final String ck = response.getCk();
        // Both values must be non-empty; if either is empty, no password request is sent and the
        // flow stops here.
        if (!StringUtils.isEmpty(ckKey) && !StringUtils.isEmpty(ck)) {
          saveCk(ckKey, ck);
        }
        break;
      case "https://server.example/broker-server/aouth/setExtraPassport":
        if (!StringUtils.isEmpty(information.getInfo())) {
          ToastUtils.showShort(information.getInfo());
        }
        LoginPasswordSetResponse setPwdResponse =
            JsonUtils.fromJson(information.getData(), LoginPasswordSetResponse.class);
        // Only a non-empty token replaces the stored one; an empty token leaves GestureStore
        // untouched.
        if (!StringUtils.isEmpty(setPwdResponse.getToken())) {
          GestureStore.saveToken(setPwdResponse.getToken());
        }
        // The entry type tells the gesture screen it was opened from this tab; its result comes
        // back to onActivityResult under REQUEST_CODE.
        Intent intent = new Intent(activity, SetGesturesPwdActivity.class);
        intent.putExtra(SetGesturesPwdActivity.ENTER_TYPE_KEY,
            SetGesturesPwdActivity.ENTER_TYPE.MINE_FRAGMENT);
        startActivityForResult(intent, SetGesturesPwdActivity.REQUEST_CODE);
        mineItemAdapter.dismissSetGesturesPwdDialog();
        break;
    }
  }

  @Override
  public void onFailure(Object originalRequest, @Nullable ResponseInformation information,
      @Nullable Throwable throwable, String url) {
    dismissLoadingDialog();
    switch (url) {
      case "https://server.example/broker-server/aouth/setExtraPassport":
        // A logout broadcast is sent only for a 400 code whose data reports an error count equal
        // to the string 3.
        if (information != null && !StringUtils.isEmpty(information.getCode())
            && "400".equals(information.getCode())) {
          LoginPasswordSetResponse setResponse = JsonUtils.fromJson(information.getData(),
              LoginPasswordSetResponse.class);
          if ("3".equals(setResponse.getUserPwdErrorCnt())) {
            LoginOutReceiver.sendLogoutBroadcast(activity, "0");
            mineItemAdapter.dismissSetGesturesPwdDialog();
          }
        }
        // This runs on every failure of this call, including the logout case.
        mineItemAdapter.resetGesturesPwdState();
        break;
      case "https://server.example/aouth/oauth/getCk":
        break;
    }
  }

  @Override public void onMessage(Object originalRequest, String url) {
    showLoadingDialog();
  }

  /**
   * Builds the extra-passport request from ckKey, this device's sign, the logged-in user id and a
   * fixed password type of 1; the password text comes from the adapter's dialog, using ck.
   */
  private void saveCk(String ckKey, String ck) {
    SetExtraPassportRequest request = new SetExtraPassportRequest();
    request.setCkKey(ckKey);
    request.setDevSign(DeviceUtils.getDeviceSign());
    String payText = mineItemAdapter.getSetPwdDialogText(ck);
    // If the dialog text is empty, the password field is left unset rather than set to an empty
    // string.
    if (!StringUtils.isEmpty(payText)) {
      request.setUserPwd(payText);
    }
    request.setPwdType("1");
    request.setUserId(LoginBean.getLoginBean().getUserId());
    model.createObservable(request);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only this request code together with RESULT_OK is handled; any other result leaves the
    // adapter state unchanged.
    if (requestCode == SetGesturesPwdActivity.REQUEST_CODE && Activity.RESULT_OK == resultCode) {
      String result = data.getStringExtra(SetGesturesPwdActivity.IS_SUCCESS_KEY);
      // Anything other than the success marker, including a missing extra, resets the gesture
      // state.
      if (!StringUtils.isEmpty(result) && SetGesturesPwdActivity.RESULT_SUCCESS.equals(result)) {
        mineItemAdapter.enableGesturesPwdState();
      } else {
        mineItemAdapter.resetGesturesPwdState();
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // The null check covers a destroy that happens before initData has created the adapter.
    if (mineItemAdapter != null) {
      mineItemAdapter.dismissSetGesturesPwdDialog();
    }
  }
}
