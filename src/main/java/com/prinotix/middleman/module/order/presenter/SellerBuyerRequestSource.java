/*
 * Observable source that turns the screen's seller-and-buyer info into a commit request. It clones
 * every seller and payer bean and encrypts the certificate number, name and phone of each clone.
 * It then emits one request holding the serial number and both lists.
 */
package com.prinotix.middleman.module.order.presenter;

import com.prinotix.base.util.AesOperator;
import com.prinotix.middleman.module.order.bean.CommitSellerBuyerInfoRequest;
import com.prinotix.middleman.module.order.bean.SellerAndBuyerInfoResponse;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.annotations.NonNull;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

// Builds the commit request from encrypted copies so the displayed beans stay in plain text
class SellerBuyerRequestSource implements ObservableOnSubscribe<CommitSellerBuyerInfoRequest> {
  final SellerBuyerNextStepListener nextStep;

  SellerBuyerRequestSource(SellerBuyerNextStepListener nextStep) {
    this.nextStep = nextStep;
  }

  @Override
  public void subscribe(@NonNull ObservableEmitter<CommitSellerBuyerInfoRequest> e)
      throws Exception {
    CommitSellerBuyerInfoRequest request = new CommitSellerBuyerInfoRequest();
    // New lists are built even when the info has no sellers or payers, so the request carries
    // empty lists rather than null.
    List<SellerAndBuyerInfoResponse.GatListBean> gatList = new ArrayList<>();
    List<SellerAndBuyerInfoResponse.PayListBean> payList = new ArrayList<>();
    for (SellerAndBuyerInfoResponse.GatListBean gatListBean : nextStep.activity.sellerAndBuyerInfo.getGatList()) {
      // clone() is declared to return Object, hence the cast. Only the three string fields set in
      // the loops below are replaced on the copies.
      gatList.add((SellerAndBuyerInfoResponse.GatListBean) gatListBean.clone());
    }
    for (SellerAndBuyerInfoResponse.PayListBean payListBean : nextStep.activity.sellerAndBuyerInfo.getPayList()) {
      payList.add((SellerAndBuyerInfoResponse.PayListBean) payListBean.clone());
    }
    for (SellerAndBuyerInfoResponse.PayListBean payListBean : payList) {
      payListBean.setCertNo(AesOperator.encryptWithLoginParam(payListBean.getCertNo()));
      payListBean.setName(AesOperator.encryptWithLoginParam(payListBean.getName()));
      payListBean.setPhone(AesOperator.encryptWithLoginParam(payListBean.getPhone()));
    }
    for (SellerAndBuyerInfoResponse.GatListBean gatListBean : gatList) {
      gatListBean.setCertNo(AesOperator.encryptWithLoginParam(gatListBean.getCertNo()));
      gatListBean.setName(AesOperator.encryptWithLoginParam(gatListBean.getName()));
      gatListBean.setPhone(AesOperator.encryptWithLoginParam(gatListBean.getPhone()));
    }
    // The serial number goes out unencrypted; only the personal fields are encrypted.
    request.setSerialNo(nextStep.activity.sellerAndBuyerInfo.getSerialNo());
    request.setGatList(gatList);
    request.setPayList(payList);
    // Emits once without onComplete; SellerBuyerSuccessHandler receives this request on the main
    // thread.
    e.onNext(request);
  }
}
