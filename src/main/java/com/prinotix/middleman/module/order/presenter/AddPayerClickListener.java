/*
 * Opens the client editor to add a new payer. The screen's pending input is submitted first. A
 * fresh payer bean marked as added by this user is then passed along, with the buyer adapter's
 * delegate candidates and the current seller-and-buyer info.
 */
package com.prinotix.middleman.module.order.presenter;

import android.view.View;

import com.prinotix.middleman.module.order.bean.SellerAndBuyerInfoResponse;
import com.prinotix.middleman.module.order.bean.other.DelegateInfoBean;

import java.util.List;

class AddPayerClickListener implements View.OnClickListener {

  final InputSellerAndBuyerActivity activity;

  AddPayerClickListener(InputSellerAndBuyerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.submitInfo();
    SellerAndBuyerInfoResponse.PayListBean bean = new SellerAndBuyerInfoResponse.PayListBean();
    bean.setMineAdd(true);
    bean.setClient("1");
    List<DelegateInfoBean> exclude = activity.buyerAdapter.getDelegateCandidates();
    EditOrAddClientInfoActivity.start(activity.activity, EditOrAddClientInfoActivity.REQUEST_CODE, bean, exclude,
        activity.sellerAndBuyerInfo);
  }
}
