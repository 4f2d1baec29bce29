/*
 * Handler for the payee screen's Next button. It logs an analytics event, then checks that every
 * fund type's money is fully allocated. When a special-fund section exists, it also checks that a
 * payee is chosen there. Only then does it submit a SetPayeeInfoRequest.
 */
package com.prinotix.middleman.module.order.presenter;

import android.text.TextUtils;
import android.view.View;

import com.prinotix.middleman.module.order.adapter.SettingUpFundTypeMoneyAdapter;
import com.prinotix.middleman.module.order.bean.SetPayeeInfoRequest;
import com.umeng.analytics.MobclickAgent;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.a.b.ui.ToastUtils;

class SettingUpPayeeNextClickListener implements View.OnClickListener {

    final SettingUpPayeeActivity activity;

    SettingUpPayeeNextClickListener(SettingUpPayeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //友盟-- 点击下一步
        MobclickAgent.onEvent(ApplicationHolder.getContext(), "shoukuanren_xiayibu");
        // Stops at the first adapter that is not fully allocated and toasts its remaining
        // description; no request is sent.
        for (SettingUpFundTypeMoneyAdapter adapter : activity.fundTypeMoneyAdapters) {
            if (!adapter.isFullyAllocated()) {
                ToastUtils.showShort(adapter.getRemainingDescription());
                return;
            }
        }
        // The special-fund section is optional; when its adapter is null, this check is skipped.
        if (null != activity.specialFundPayeeAdapter) {
            if (TextUtils.isEmpty(activity.specialFundPayeeAdapter.getCheckedCustomerId())) {
                ToastUtils.showShort("请选择特殊业务还款的收款人");
                return;
            }
            // applyCheckedCustomer runs before the request is built from submitResponse's fund
            // type list.
            activity.specialFundPayeeAdapter.applyCheckedCustomer();
        }
        SetPayeeInfoRequest request = new SetPayeeInfoRequest();
        request.setSerialNo(activity.submitResponse.getSerialNo());
        request.setFundTypeList(activity.submitResponse.getFundTypeList());
        activity.presenter.createObservable(request);
    }
}
