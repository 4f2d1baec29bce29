/*
 * Validates the fund input screen and sends its request. It logs an analytics event and builds the
 * base request from the house info adapter, then rejects a zero building area. Next it gathers one
 * fund-type entry per input adapter, stopping at any zero amount, and sets the code and list
 * before handing the request to the activity's request model.
 */
package com.prinotix.middleman.module.order.presenter;

import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.prinotix.middleman.module.order.adapter.FundTypeListInputAdapter;
import com.prinotix.middleman.module.order.bean.SellerAndBuyerInfoRequest;
import com.umeng.analytics.MobclickAgent;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.a.b.ui.ToastUtils;

import java.util.ArrayList;
import java.util.List;

class FundNextStepListener implements View.OnClickListener {

  final InputFundInfoActivity activity;

  FundNextStepListener(InputFundInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    MobclickAgent.onEvent(ApplicationHolder.getContext(), "zijinxinxi_xiayibu");
    SellerAndBuyerInfoRequest request = activity.houseInfoAdapter.buildRequest();
    // The check uses the parsed double, so "0", "0.0" and "00" all count as zero. A blank or
    // non-numeric area makes parseDouble throw instead of showing the toast.
    if (Double.parseDouble(request.getBuildArea()) != 0.0) {
      List<SellerAndBuyerInfoRequest.FundTypeListBean> requestFundInfoList = new ArrayList<>();
      // Only FundTypeListInputAdapter entries add a fund type, and they are added in the order of
      // activity.fundTypeAdapters.
      for (DelegateAdapter.Adapter adapter : activity.fundTypeAdapters) {
        if (adapter instanceof FundTypeListInputAdapter) {
          SellerAndBuyerInfoRequest.FundTypeListBean fundTypeRequest =
              ((FundTypeListInputAdapter) adapter).buildRequest();
          for (SellerAndBuyerInfoRequest.FundTypeListBean.FundListBean i : fundTypeRequest.getFundList()) {
            // The first zero amount stops the whole submit. The toast names the fund type and the
            // fund index, and no request is sent.
            if (Double.parseDouble(i.getAmount()) == 0.0) {
              ToastUtils.showShort(fundTypeRequest.getFundTypeName() + "的"
                  + i.getFundIndex() + "笔金额不能为0");
              return;
            }
          }
          requestFundInfoList.add(fundTypeRequest);
        }
      }
      request.setBscode(activity.bsCode);
      request.setFundTypeList(requestFundInfoList);
      activity.requestModel.createObservable(request);
    } else {
      ToastUtils.showShort("房屋面积不能为0");
    }
  }
}
