/*
 * Weex module that shows a call confirmation dialog with the number as its content and Cancel and
 * Call buttons. A request made while the dialog is open is ignored, because the dialog is built
 * only when the field is null.
 */
package com.prinotix.middleman.module.other.WeexModule;

import com.prinotix.base.ui.dialog.LftTwoButtonDialog;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;
import com.bradania.library.core.common.util.StringUtils;

public class WXMCALLUtils extends WXModule
{
    LftTwoButtonDialog lftCallDialog;

    /**
     * 手机拨号
     */
    @JSMethod
    public void callPhoneWithNumber(String phoneNumber) {
        showCallDialog(phoneNumber);
    }
    public void showCallDialog(String phoneNumber) {
        if (lftCallDialog == null) {
            lftCallDialog = new LftTwoButtonDialog(mWXSDKInstance.getContext());
            // An empty or null number shows the fixed fallback, which matches the number the call
            // button will dial.
            lftCallDialog.setContent(StringUtils.isEmpty(phoneNumber)? "4000000000": phoneNumber);
            lftCallDialog.configureCancelable(false);
            lftCallDialog.setLeftButton("取消", new WXMCALLCancelListener(this));
            lftCallDialog.setRightButton("呼叫", new WXMCALLDialListener(this, phoneNumber));
            lftCallDialog.show();
        }
    }
}
