/*
 * Click handler for adding a seller-side owner. After submitInfo runs on the input screen, it
 * opens the owner editor with editRequestCode for a new GatListBean marked as locally added with
 * client "1". It passes the seller adapter's available delegates and the current seller and buyer
 * info.
 */
package com.prinotix.middleman.module.order.presenter;

import android.view.View;

import com.prinotix.middleman.module.order.bean.SellerAndBuyerInfoResponse;
import com.prinotix.middleman.module.order.bean.other.DelegateInfoBean;

import java.util.List;

class AddOwnerClickListener implements View.OnClickListener {

    final InputSellerAndBuyerActivity activity;

    AddOwnerClickListener(InputSellerAndBuyerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitInfo();
        SellerAndBuyerInfoResponse.GatListBean listBean = new SellerAndBuyerInfoResponse.GatListBean();
        listBean.setMineAdd(true);
        listBean.setClient("1");
        List<DelegateInfoBean> delegates = activity.sellerAdapter.getAvailableDelegates();
        EditOrAddOwnerInfoActivity.start(
                activity.activity,
                EditOrAddOwnerInfoActivity.editRequestCode,
                listBean,
                delegates,
                activity.sellerAndBuyerInfo
        );
    }
}
