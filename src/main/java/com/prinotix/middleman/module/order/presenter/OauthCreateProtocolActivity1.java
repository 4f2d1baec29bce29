/*
 * Signs the user in from an incoming link whose query carries encrypted credentials, then sends
 * them to an agreement screen, the business-choice screen or home. initData first checks for a
 * rooted device. startLogin clears any session, closes other activities, decrypts the four query
 * values and posts a token check with device details through the request model. The reply arrives
 * in onSuccess keyed by URL: it stops at a forced update or a checksum failure, and otherwise
 * stores the LoginBean and routes on. A failed check broadcasts a logout, and the back key is held
 * back for the whole login.
 */
package com.prinotix.middleman.module.order.presenter;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.belbetra.app.yl.R;
import com.prinotix.base.component.receiver.LoginOutReceiver;
import com.prinotix.base.component.service.LocationService;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.prinotix.base.other.greendao.entity.Privilege;
import com.prinotix.base.ui.dialog.AppVersionDialog;
import com.prinotix.base.ui.dialog.LftOneButtonDialog;
import com.prinotix.base.util.ActivityStack;
import com.prinotix.base.util.AesOperator;
import com.prinotix.base.util.AppIdentity;
import com.prinotix.base.util.NetworkUtils;
import com.prinotix.base.util.UriJumper;
import com.prinotix.middleman.utils.PushTagManager;
import com.prinotix.middleman.module.order.bean.CheckTokenRequest;
import com.prinotix.middleman.module.order.view.OauthCreateProtocolDelegate;
import com.prinotix.middleman.module.presenter.UserAgreementActivity;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.core.utils.system.DeviceUtils;
import com.bradania.library.core.common.util.ResUtils;
import com.bradania.library.common.base.util.UriUtils;
import com.bradania.library.storage.PrefsManager;
import com.bradania.library.a.b.ui.ToastUtils;

public class OauthCreateProtocolActivity1 extends BaseLftActivity<OauthCreateProtocolDelegate> implements ResponseListener, AppVersionDialog.CancelCallback {
    /**
     * Created with this activity as listener, so every reply reaches onSuccess, onFailure or
     * onMessage below together with the URL it was sent to.
     */
    private RequestModelImpl loginPresenter = new RequestModelImpl(this);
    private String userName;
    private String appId;
    private String accessToken;
    /**
     * These four fields hold plain values after decryption in startLogin; bscode is kept for
     * building the business-choice link in goToProtocolOrHome.
     */
    private String bscode;

    private static final String USER_NAME_KEY = "userName";
    private static final String APP_ID_KEY = "appId";
    private static final String ACCESS_TOKEN_KEY = "accessToken";
    private static final String BSCODE_KEY = "bscode";

    @Override
    public void setupViews() {
        AnimationDrawable loading = (AnimationDrawable) view.tvLoadLoadingImage
                .getDrawable();
        loading.start();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        checkRootWarning();
    }

    private void checkRootWarning() {
        // 设备已root时先提示风险，确认后再登录
        if (DeviceUtils.isRooted() && PrefsManager.getInstance().getBoolean("show_root_waring", true)) {
            // The warning shows only when the device reports root and the stored flag is true,
            // with a missing flag counting as true. The dialog is set not cancelable and this
            // branch never calls startLogin, so login can continue only from the button's
            // listener.
            LftOneButtonDialog rootWarnDialog = new LftOneButtonDialog(activity);
            rootWarnDialog.setTitleText("提示");
            rootWarnDialog.configureCancelable(false);
            rootWarnDialog.setContentText("您的设备可能存在安全隐患，请您在此设备上谨慎使用app。");
            rootWarnDialog.setButton("我知道了", new ProtocolDialogConfirmListener(this, rootWarnDialog));
            rootWarnDialog.show();
        } else {
            startLogin();
        }
    }

    /**
     * Has package access rather than private, so other classes in this package can call it.
     */
    final void startLogin() {
        // The old session is cleared and other activities finished first, so the login starts with
        // no earlier session and with this activity alone on the stack kept by ActivityStack.
        LoginOutReceiver.clearSession();

        ActivityStack.finishOthers(activity);

        Intent intent = getIntent();
        Uri uri = intent.getData();
        // The four values are read from the launching link's query, and each is then replaced by
        // its AesOperator decryption. The intent must carry data, since getData() is used without
        // a check.
        accessToken = uri.getQueryParameter(ACCESS_TOKEN_KEY);
        appId = uri.getQueryParameter(APP_ID_KEY);
        userName = uri.getQueryParameter(USER_NAME_KEY);
        bscode = uri.getQueryParameter(BSCODE_KEY);
        accessToken = AesOperator.decrypt(accessToken);
        appId = AesOperator.decrypt(appId);
        userName = AesOperator.decrypt(userName);
        bscode = AesOperator.decrypt(bscode);
        CheckTokenRequest checkTokenRequest = new CheckTokenRequest();
        checkTokenRequest.setAccessToken(accessToken);
        checkTokenRequest.setAppId(appId);
        checkTokenRequest.setDevSign(DeviceUtils.getDeviceId());
        checkTokenRequest.setDevIP(NetworkUtils.getLocalIpAddress());
        checkTokenRequest.setDevInfo(DeviceUtils.getDeviceModel());
        checkTokenRequest.setUserId(userName);
        // The agreement type is fixed at "1" for every check. The request also carries the app
        // signature as checksum and the JPush registration ID.
        checkTokenRequest.setAgreementTypeId("1");
        checkTokenRequest.setChecksum(AppIdentity.getAppSignature());
        checkTokenRequest.setRegistrationID(JPushInterface.getRegistrationID(ApplicationHolder.getContext()));
        // Sends the request; the result comes back later to onSuccess or onFailure with the
        // checkToken URL.
        loginPresenter.createObservable(checkTokenRequest);
    }

    /**
     * For the back key, super.onKeyDown is never reached, so the default back handling is skipped
     * and only a toast appears; other keys pass through unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 登录过程中屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ToastUtils.showShort("正在登陆中，请稍候...");
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * openProtocol is true when the user has not yet consented to the agreement. The bean is
     * stored and location started in both cases, but push alias and tags are set only after
     * consent. The account code is cached in preferences, then the user goes to
     * UserAgreementActivity or, with consent, on through goToProtocolOrHome.
     */
    private void handleLoginBean(LoginBean loginBean, boolean openProtocol) {
        LoginBean.setLoginBean(loginBean);

        LocationService.startLocationService();
        // 设置设备推送标签和别名
        if (!openProtocol) {
            PushTagManager.setAliasAndTags(
                    loginBean.getPushInfo().getPushAlias()
                    , loginBean.getPushInfo().getPushTags());
        }
        //缓存登录账号
        String loginUserAccount = loginBean.getUserInfo().getUserCode();
        PrefsManager.getInstance().putString("login_user_acount_sp_key", loginUserAccount);

        if (openProtocol) {
            UserAgreementActivity.openActivity(activity, UserAgreementActivity.class);
            finish();
        } else {
            goToProtocolOrHome();
        }
    }

    /**
     * If a privilege entry exists for the oauth create-protocol path, its description is toasted
     * and the user lands on home. Otherwise the business-choice link built from bscode is opened.
     * This activity finishes in both cases.
     */
    private void goToProtocolOrHome() {
        // 先从权限中查找 oauth/createProtocol
        Privilege privilege = UriJumper.findPrivilegeById(R.string.custome_uri_path_oauth_create_protocol);
        if (privilege != null) {
            ToastUtils.showShort(privilege.getAccessDescribe());
            String homeUri = UriUtils.buildResUri(R.string.custome_uri_scheme, R.string.custome_uri_host_inside, R.string.custome_uri_path_home, null);
            UriJumper.startJumpOrFallback(homeUri);
        } else {
            String uri = ChooseFundTypeActivity.buildBscodeUri(bscode);
            // 跳转到选择业务页面
            UriJumper.startJumpOrFallback(uri);
        }
        finish();
    }

    @Override
    public void onSuccess(Object params, ResponseInformation response, String url) {
        switch (url) {
            case "https://api.service.example/broker-server/aouth/checkToken":
                LoginBean loginBean = JSON.parseObject(response.getData(), LoginBean.class);

                LoginBean.ForceUpdateInfo forceUpdateInfo = loginBean.getForceUpdateInfo();
                if ("1".equals(forceUpdateInfo.getStatus())) {
                    // The session is cleared before the update dialog, so no login state is left
                    // behind. Type "1" is the same value that onCancel below treats as a forced
                    // update.
                    LoginOutReceiver.clearSession();

                    AppVersionDialog dialog = new AppVersionDialog(activity, forceUpdateInfo.getContext(), forceUpdateInfo.getVersion(), "1");
                    dialog.show();
                    return;
                }

                LoginBean.ChecksumInfo checksumInfo = loginBean.getChecksumInfo();
                if ("1".equals(checksumInfo.getStatus())) {
                    // This dialog is set not cancelable, and its only button goes to
                    // LogoutClickListener, so routing is skipped for a failed checksum.
                    LftOneButtonDialog validateFailDialog = new LftOneButtonDialog(activity);
                    validateFailDialog.setContentText(checksumInfo.getContext());
                    validateFailDialog.configureCancelable(false);
                    validateFailDialog.setButton(ResUtils.getString(R.string.protocol_i_known), new LogoutClickListener(this));
                    validateFailDialog.show();
                    return;
                }

                // Consent status "1" continues to routing with openProtocol false; any other
                // value, including null, opens the agreement screen.
                if ("1".equals(loginBean.getAgreementConsentInfo().getStatus())) {
                    handleLoginBean(loginBean, false);
                } else {
                    handleLoginBean(loginBean, true);
                }
                break;
        }
    }

    @Override
    public void onFailure(Object params, @Nullable ResponseInformation response, @Nullable Throwable throwable, String url) {
        switch (url) {
            case "https://api.service.example/broker-server/aouth/checkToken":        // 验证token
                // Any failure of the token check, whether a server error or a thrown error,
                // broadcasts a logout with the argument "0".
                LoginOutReceiver.sendLogoutBroadcast(ApplicationHolder.getContext(), "0");
                break;
        }
    }

    @Override
    public void onMessage(Object params, String url) {
    }

    @Override
    public void onCancel(String type) {
        // 强制更新时取消：关闭页面并退出登录，与登录页相同
        if ("1".equals(type)) {
            ActivityStack.getActivities().clear();
            finish();
            LoginOutReceiver.sendLogoutBroadcast(ApplicationHolder.getContext(), "2");
        }
    }

}
