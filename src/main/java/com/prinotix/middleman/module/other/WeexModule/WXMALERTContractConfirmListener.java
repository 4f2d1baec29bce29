/*
 * The only button of the contract notice. It invokes the page callback with an empty string, then
 * dismisses the dialog and clears its field so the next request can open it again.
 */
package com.prinotix.middleman.module.other.WeexModule;

import android.view.View;

import com.taobao.weex.bridge.JSCallback;

class WXMALERTContractConfirmListener implements View.OnClickListener {
    final WXMALERTUtils utils;
    final JSCallback callback;

    WXMALERTContractConfirmListener(WXMALERTUtils utils, JSCallback callback) {
        this.utils = utils;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.invoke("");
        utils.showCancelContractAlertDialog.dismiss();
        utils.showCancelContractAlertDialog = null;
    }

}
