/*
 * Weex module with two pairs of calls that show and hide a loading dialog and a progress indicator
 * for the page.
 */
package com.prinotix.middleman.module.other.WeexModule;

import com.prinotix.base.ui.dialog.CountedDialog;
import com.prinotix.base.ui.dialog.CountedProgressDialog;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;

public class WXMLOADINGUtils extends WXModule {

    private CountedDialog weexLoadingDialog;
    private CountedProgressDialog indicatorLoadingDialog;

    @JSMethod
    public void showLoading() {
        // Each call makes a new dialog and replaces the reference, so hideLoading acts only on the
        // most recent one.
        weexLoadingDialog = new CountedDialog(mWXSDKInstance.getContext());
        weexLoadingDialog.showDialog();
    }

    @JSMethod
    public void hideLoading() {
        // Hiding before any show call does nothing.
        if (weexLoadingDialog != null)
            weexLoadingDialog.hideDialog();
    }


    @JSMethod
    public void showIndicatorView() {
        indicatorLoadingDialog = new CountedProgressDialog(mWXSDKInstance.getContext());
        indicatorLoadingDialog.showDialog();
    }
    @JSMethod
    public void hideIndicatorView() {
        if (indicatorLoadingDialog != null)
            indicatorLoadingDialog.hideDialog();
    }
}
