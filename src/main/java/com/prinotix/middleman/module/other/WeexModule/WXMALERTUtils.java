/*
 * Weex module that gives pages three dialogs: a state alert with a dial option, a cancel
 * confirmation and a one-button contract notice. Each show method builds and shows its dialog only
 * while its field is null, so a request of the same kind made while that dialog is open is
 * ignored. The button listeners dismiss the dialog and set the field back to null. The cancel and
 * contract dialogs report confirmation through the page's JSCallback.
 */
package com.prinotix.middleman.module.other.WeexModule;

import com.prinotix.base.ui.dialog.LftOneButtonDialog;
import com.prinotix.base.ui.dialog.LftTwoButtonDialog;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.bradania.library.core.common.util.StringUtils;

public class WXMALERTUtils extends WXModule {

    LftTwoButtonDialog lftStateDialog;


    /**
     * alert跳转
     */
    @JSMethod
    public void alertWithTitle(String title, String content,String phone) {
        // The argument order changes here: showStateDialog takes the phone before the content.
        showStateDialog(title, phone, content);
    }
    public void showStateDialog(String title, String phone, String content) {
        if (lftStateDialog == null) {
            lftStateDialog = new LftTwoButtonDialog(mWXSDKInstance.getContext());
            lftStateDialog.setTitle(title);
            lftStateDialog.setContent(content);
            // The dialog is set to not cancelable, so its two buttons are what dismiss it and
            // reset the field.
            lftStateDialog.configureCancelable(false);
            lftStateDialog.setLeftButton("我知道了", new WXMALERTStateDismissListener(this));
            // The label depends on whether phone is empty; in that case the dial listener falls
            // back to a fixed number.
            lftStateDialog.setRightButton(StringUtils.isEmpty(phone)? "联系客服":"联系用户", new WXMALERTDialListener(this, phone));
            lftStateDialog.show();
        }
    }

    /**
     * 取消确认
     */
    LftTwoButtonDialog lftCancelDialog;

    @JSMethod
    public void cancelContractAlertWithMessage(String message, JSCallback callback) {
        showCancelDialog(message, callback);
    }
    private void showCancelDialog(String message, JSCallback callback) {
        if (lftCancelDialog == null) {
            lftCancelDialog = new LftTwoButtonDialog(mWXSDKInstance.getContext());
            lftCancelDialog.setContent(message);
            lftCancelDialog.configureCancelable(false);
            lftCancelDialog.setLeftButton("取消", new WXMALERTCancelDismissListener(this));
            lftCancelDialog.setRightButton("确认", new WXMALERTCancelConfirmListener(this, callback));
            lftCancelDialog.show();
        }
    }
    /**
     * 显示确认取消合同的弹框
     */
    LftOneButtonDialog showCancelContractAlertDialog;
    @JSMethod
    public void showCancelContractAlertWithMessage(String message, JSCallback callback){
        showCancelContractAlertDialog(message,callback) ;
    }
    private void showCancelContractAlertDialog(String message, JSCallback callback){
        // Unlike the other two dialogs, this one keeps its default cancelable setting.
        if (showCancelContractAlertDialog == null){
            showCancelContractAlertDialog = new LftOneButtonDialog(mWXSDKInstance.getContext());
            showCancelContractAlertDialog.setContentText(message);
            showCancelContractAlertDialog.setButton("我知道了", new WXMALERTContractConfirmListener(this,callback));
            showCancelContractAlertDialog.show();
        }
    }
}
