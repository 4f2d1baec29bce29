/*
 * Error consumer for the submit chain started by SellerBuyerNextStepListener. It hides the loading
 * dialog that listener showed and, for any error, shows a toast asking the user to log in again.
 */
package com.prinotix.middleman.module.order.presenter;

import com.bradania.library.a.b.ui.ToastUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class SellerBuyerErrorHandler implements Consumer {

  final SellerBuyerNextStepListener nextStep;

  SellerBuyerErrorHandler(SellerBuyerNextStepListener nextStep) {this.nextStep = nextStep;}

  @Override
  public void accept(@NonNull Object o) throws Exception {
    handleError((Throwable) o);
  }

  public void handleError(@NonNull Throwable throwable) throws Exception {
    nextStep.activity.dismissLoadingDialog();
    ToastUtils.showShort("数据解析异常，请重新登陆");
  }
}
