/*
 * Click handler that opens the owner editor to add a seller-side entry, after first calling
 * submitInfo on the input screen.
 */
package com.prinotix.middleman.module.order.presenter;

import android.view.View;

import com.prinotix.middleman.module.order.bean.SellerAndBuyerInfoResponse;
import com.prinotix.middleman.module.order.bean.other.DelegateInfoBean;

import java.util.List;

class AddOwnerSecondaryClickListener implements View.OnClickListener {

    final InputSellerAndBuyerActivity activity;

    AddOwnerSecondaryClickListener(InputSellerAndBuyerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitInfo();
        SellerAndBuyerInfoResponse.GatListBean listBean = new SellerAndBuyerInfoResponse.GatListBean();
        listBean.setMineAdd(true);
        // This is the only difference from AddOwnerClickListener: the new GatListBean carries
        // client "2" instead of "1". The bean type, delegate list and request code are the same.
        listBean.setClient("2");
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
