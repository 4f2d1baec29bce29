/*
 * Success consumer for the fund-info request. It hides the loading dialog and opens
 * InputSellerAndBuyerActivity with the returned seller-and-buyer info, moving the flow on to the
 * next input screen.
 */
package com.prinotix.middleman.module.order.presenter;

import com.prinotix.middleman.module.order.bean.SellerAndBuyerInfoResponse;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class FundInfoResponseHandler implements Consumer{

  final InputFundInfoActivity activity;

  FundInfoResponseHandler(InputFundInfoActivity activity) {this.activity = activity;}

  @Override
  public void accept(@NonNull Object o) throws Exception {
    handleResponse((SellerAndBuyerInfoResponse) o);
  }

  public void handleResponse(@NonNull SellerAndBuyerInfoResponse response) throws Exception {
    activity.dismissLoadingDialog();
    InputSellerAndBuyerActivity.start(activity.context, response);
  }
}
