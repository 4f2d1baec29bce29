/*
 * Success consumer for the seller-and-buyer submit chain. It hands the encrypted commit request to
 * the activity's presenter through createObservable. Unlike the error handler, it leaves the
 * loading dialog showing.
 */
package com.prinotix.middleman.module.order.presenter;

import com.prinotix.middleman.module.order.bean.CommitSellerBuyerInfoRequest;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class SellerBuyerSuccessHandler implements Consumer {

  final SellerBuyerNextStepListener nextStep;

  SellerBuyerSuccessHandler(SellerBuyerNextStepListener nextStep) {this.nextStep = nextStep;}

  @Override
  public void accept(@NonNull Object o) throws Exception {
    handleResult((CommitSellerBuyerInfoRequest) o);
  }

  public void handleResult(@NonNull CommitSellerBuyerInfoRequest request) throws Exception {
    nextStep.activity.presenter.createObservable(request);
  }
}
