/*
 * Weex module that opens a contract by URL, choosing a PDF viewer or a web view screen by how the
 * URL ends.
 */
package com.prinotix.middleman.module.other.WeexModule;

import android.app.Activity;

import com.prinotix.base.component.activity.presenter.BasePDFActivity;
import com.prinotix.base.component.activity.presenter.BaseWebViewActivity;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;

public class WXMPUSHUtils extends WXModule {
    /**
     * 跳转合同界面
     * @param contractUrl 合同url
     */
    @JSMethod
    public void pushContractViewController(String contractUrl) {
        // A null URL opens nothing.
        if (contractUrl != null){
            //判断是否是pdf
            if (contractUrl.endsWith(".pdf")){
                // The check is case-sensitive, so a URL ending in .PDF opens in the web view. The
                // instance's context must be an Activity, or the cast fails.
                BasePDFActivity.start((Activity) mWXSDKInstance.getContext(), contractUrl);
            }else{
                BaseWebViewActivity.start((Activity) mWXSDKInstance.getContext(), contractUrl);
            }
        }
    }
}
