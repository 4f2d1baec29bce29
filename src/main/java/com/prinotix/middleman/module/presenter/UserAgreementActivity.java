/*
 * Shows the user agreement page in a WebView, with "not agree" and "agree" buttons added to the
 * title bar. "Not agree" first steps back through the WebView history and sends the logout
 * broadcast with "0" only when there is no page to go back to. "Agree" sends
 * SaveAppUserAgreementRequest("1"). On success the push alias and tags from the login info are
 * registered, the main screen opens, the recorded pending jump resumes and this activity finishes.
 */
package com.prinotix.middleman.module.presenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;

import com.belbetra.app.yl.R;
import com.prinotix.base.component.receiver.LoginOutReceiver;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.prinotix.base.util.UriJumper;
import com.prinotix.middleman.module.bean.SaveAppUserAgreementRequest;
import com.prinotix.middleman.module.view.UserAgreementDelegate;
import com.prinotix.middleman.utils.PushTagManager;
import com.bradania.library.ApplicationHolder;

public class UserAgreementActivity extends BaseLftActivity<UserAgreementDelegate> implements ResponseListener {

    private static final String PROD_AGREEMENT_URL = "https://h5.service.example/app/protocol/?type=1";

    private RequestModelImpl serverRequest;

    @Override
    public void setupViews() {
        view.txtBtnLeft.setVisibility(View.VISIBLE);
        view.txtBtnRight.setVisibility(View.VISIBLE);
        view.txtBtnLeft.setText(getString(R.string.text_not_agree));
        view.txtBtnRight.setText(getString(R.string.text_agree));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        view.webviewContent.setTxtTitle(view.txtTitleCenter);
        webView = view.webviewContent.getmWebView();
        webView.loadUrl(getAgreementUrl());
        // The request model exists before the click listeners are attached, so an "agree" tap
        // always finds it.
        serverRequest = new RequestModelImpl(this);
        view.setClickListeners(this, R.id.txt_btn_left, R.id.txt_btn_right);
    }

    private String getAgreementUrl() {
        return ("https://app.service.example".equals("https://app.service.example") || "https://grey.service.example".equals("https://app.service.example")) ? PROD_AGREEMENT_URL : "https://dev-h5.service.example/app/protocol/?type=1";
    }

    private WebView webView;

    @Override
    protected void handleClick(int id, View v) {
        switch (id) {
            case R.id.txt_btn_left:
                // Example: after following a link inside the agreement, the first tap returns to
                // the agreement. A tap with no history left sends the logout broadcast.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    LoginOutReceiver.sendLogoutBroadcast(ApplicationHolder.getContext(), "0");
                }
                break;
            case R.id.txt_btn_right:
                // Each tap sends a new save request, and the result arrives in onSuccess or
                // onFailure.
                serverRequest.createObservable(new SaveAppUserAgreementRequest("1"));
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(Object request, ResponseInformation responseInformation, String uri) {
        dismissLoadingDialog();
        switch (uri) {

            //同意用户协议
            case "https://server.example/broker-server/common/saveAppUserAgreement": {
                // This needs push info in the current login bean. Its alias and tags are
                // registered before the main screen opens.
                LoginBean.PushInfo pushInfo = LoginBean.getLoginBean().getPushInfo();
                PushTagManager.setAliasAndTags(pushInfo.getPushAlias(), pushInfo.getPushTags());
                // MainActivity is started first, then the jump recorded before login is resumed,
                // and only then does this screen finish.
                MainActivity.openMainActivity(context);
                UriJumper.resumePendingJump();
                finish();
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(Object request, @Nullable ResponseInformation responseInformation, @Nullable Throwable e, String uri) {
        // On failure only the loading dialog closes. The user stays on the agreement and can tap
        // "agree" again.
        dismissLoadingDialog();
    }

    @Override
    public void onMessage(Object request, String uri) {
        // Every message callback goes to the no-argument onCancel, whatever its URI.
        onCancel();
    }

}
