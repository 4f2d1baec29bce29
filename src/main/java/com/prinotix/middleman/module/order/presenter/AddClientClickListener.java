/*
 * Click handler for adding a buyer-side client. It calls submitInfo on the input screen first.
 * Then it opens the client editor for a new PayListBean, marked as locally added with client "2".
 * It also passes the buyer adapter's delegate candidates and the screen's seller and buyer info.
 */
package com.prinotix.middleman.module.order.presenter;

import android.view.View;

import com.prinotix.middleman.module.order.bean.SellerAndBuyerInfoResponse;
import com.prinotix.middleman.module.order.bean.other.DelegateInfoBean;

import java.util.List;

class AddClientClickListener implements View.OnClickListener {

    final InputSellerAndBuyerActivity activity;

    AddClientClickListener(InputSellerAndBuyerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // submitInfo runs before the editor is launched.
        activity.submitInfo();
        SellerAndBuyerInfoResponse.PayListBean listBean = new SellerAndBuyerInfoResponse.PayListBean();
        listBean.setMineAdd(true);
        listBean.setClient("2");
        List<DelegateInfoBean> delegates = activity.buyerAdapter.getDelegateCandidates();
        EditOrAddClientInfoActivity.start(
                activity.activity,
                EditOrAddClientInfoActivity.REQUEST_CODE,
                listBean,
                delegates,
                activity.sellerAndBuyerInfo
        );
    }
}
