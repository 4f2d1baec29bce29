/*
 * Starts the submit of the seller-and-buyer screen. After logging an analytics event, it stops
 * with a toast unless the buyer adapter reports a payer. Otherwise it shows the loading dialog and
 * runs SellerBuyerRequestSource on the computation scheduler.
 */
package com.prinotix.middleman.module.order.presenter;

import android.view.View;

import com.belbetra.app.yl.R;
import com.umeng.analytics.MobclickAgent;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.core.common.util.ResUtils;
import com.bradania.library.a.b.ui.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

class SellerBuyerNextStepListener implements View.OnClickListener {


  final InputSellerAndBuyerActivity activity;

  SellerBuyerNextStepListener(InputSellerAndBuyerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    MobclickAgent.onEvent(ApplicationHolder.getContext(), "maimaixinxi_xiayibu");
    if (!activity.buyerAdapter.hasPayer()) {
      ToastUtils.showShort(ResUtils.getString(R.string.protocol_have_not_set_user_pay));
    } else {
      activity.showLoadingDialog();
      // Encryption runs off the main thread, while both handlers touch the activity's UI, so
      // results are observed on the main thread.
      Observable.create(new SellerBuyerRequestSource(this))
          .subscribeOn(Schedulers.computation())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new SellerBuyerSuccessHandler(this),
              new SellerBuyerErrorHandler(this));
    }
  }
}
