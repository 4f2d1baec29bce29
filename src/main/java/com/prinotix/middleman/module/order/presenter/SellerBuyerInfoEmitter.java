/*
 * Observable source that works in place on the response it was given: for each payer and each
 * seller it decrypts the certificate number, name and phone through
 * AesOperator.decryptWithLoginParam. The bean objects are changed rather than copied, so any other
 * holder of this response sees plain text afterwards. This is the reverse of the encryption
 * SellerBuyerRequestSource applies before a commit.
 */
package com.prinotix.middleman.module.order.presenter;

import com.prinotix.base.util.AesOperator;
import com.prinotix.middleman.module.order.bean.SellerAndBuyerInfoResponse;

import io.reactivex.annotations.NonNull;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

// Decrypts the personal fields of every payer and seller, then emits the response
class SellerBuyerInfoEmitter implements ObservableOnSubscribe<SellerAndBuyerInfoResponse> {

  final InputFundInfoActivity activity;
  final SellerAndBuyerInfoResponse response;

  SellerBuyerInfoEmitter(InputFundInfoActivity activity, SellerAndBuyerInfoResponse response) {
    this.activity = activity;
    this.response = response;
  }

  @Override
  public void subscribe(@NonNull ObservableEmitter<SellerAndBuyerInfoResponse> e) throws Exception {
    for (SellerAndBuyerInfoResponse.PayListBean payListBean : response.getPayList()) {
      payListBean.setCertNo(AesOperator.decryptWithLoginParam(payListBean.getCertNo()));
      payListBean.setName(AesOperator.decryptWithLoginParam(payListBean.getName()));
      payListBean.setPhone(AesOperator.decryptWithLoginParam(payListBean.getPhone()));
    }
    for (SellerAndBuyerInfoResponse.GatListBean gatListBean : response.getGatList()) {
      gatListBean.setCertNo(AesOperator.decryptWithLoginParam(gatListBean.getCertNo()));
      gatListBean.setName(AesOperator.decryptWithLoginParam(gatListBean.getName()));
      gatListBean.setPhone(AesOperator.decryptWithLoginParam(gatListBean.getPhone()));
    }
    // Emits the same response object exactly once and never calls onComplete, so the stream does
    // not end here.
    e.onNext(response);
  }
}
