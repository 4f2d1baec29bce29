/*
 * Error consumer for the fund-info request of InputFundInfoActivity. It hides the loading dialog
 * and shows a short toast asking the user to log in again, whatever the error was.
 */
package com.prinotix.middleman.module.order.presenter;

import com.bradania.library.a.b.ui.ToastUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class FundInfoErrorHandler implements Consumer{

  final InputFundInfoActivity activity;

  FundInfoErrorHandler(InputFundInfoActivity activity) {this.activity = activity;}

  @Override
  public void accept(@NonNull Object o) throws Exception {
    handleError((Throwable) o);
  }

  public void handleError(@NonNull Throwable throwable) throws Exception {
    activity.dismissLoadingDialog();
    ToastUtils.showShort("数据解析异常，请重新登陆");
  }
}
