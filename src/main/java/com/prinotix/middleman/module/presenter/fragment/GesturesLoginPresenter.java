/*
 * Runs the gesture-pattern login screen. A completed pattern is compared with the one in
 * GestureStore, and a match sends an extra-login request with the stored token and device details.
 * Three mismatches reset the stored gesture and switch the login activity back to password login.
 * The reply passes forced-update and checksum checks before push tags are set and the main screen
 * opens; any failure only resets the pattern view.
 */
package com.prinotix.middleman.module.presenter.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.belbetra.app.yl.R;
import com.prinotix.base.component.service.LocationService;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ObservableFactory;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.presenter.BaseLftFragmentPresenter;
import com.prinotix.base.ui.dialog.AppVersionDialog;
import com.prinotix.base.ui.dialog.LftOneButtonDialog;
import com.prinotix.base.ui.view.gesture.NLockBaseView;
import com.prinotix.base.util.UriJumper;
import com.prinotix.base.util.AppIdentity;
import com.prinotix.base.util.JsonUtils;
import com.prinotix.base.util.NetworkUtils;
import com.prinotix.middleman.module.bean.ExtraLoginRequest;
import com.prinotix.middleman.module.presenter.LoginActivity;
import com.prinotix.middleman.module.presenter.MainActivity;
import com.prinotix.middleman.module.view.fragment.GesturesFragmentView;
import com.prinotix.middleman.utils.GestureStore;
import com.prinotix.middleman.utils.PushTagManager;
import com.umeng.analytics.MobclickAgent;
import com.bradania.library.core.common.util.ResUtils;
import com.bradania.library.core.common.util.StringUtils;
import com.bradania.library.storage.PrefsManager;
import com.bradania.library.common.utils.system.AppUtils;
import com.bradania.library.core.utils.system.DeviceUtils;
import com.bradania.library.a.b.ui.ToastUtils;

public class GesturesLoginPresenter extends BaseLftFragmentPresenter<GesturesFragmentView> implements ResponseListener, NLockBaseView.PatternListener {

    /**
     * 最大错误次数
     */
    private final int MAX_ERROR_COUNT = 3;
    /**
     * 错误次数
     */
    private int errorCount;
    /**
     * 用户登录的请求
     */
    private ObservableFactory loginRequest;
    /**
     * 弹窗（信息）
     */
    LftOneButtonDialog checksumDialog;
    /**
     * 弹出（更新）
     */
    private AppVersionDialog versionDialog;

    @Override
    protected void setupListeners() {
        view.txtTitleCenter.setText(ResUtils.getString(R.string.text_login));
        //获取用户账号
        String acount = PrefsManager.getInstance().getString("login_user_acount_sp_key", "");
        if (!StringUtils.isEmpty(acount)) {
            view.txtGesturesPhone.setText(acount);
        }
        view.setClickListeners(this, R.id.txt_account_pwd_login, R.id.txt_change_account);
        view.nlockView.setOnCompleteListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loginRequest = new RequestModelImpl(this);
    }

    @Override
    public void onPatternComplete(String password) {
        //是否和本地手势密码相同
        String localGesturePassword = GestureStore.getGesture();
        // An empty stored gesture counts as a mismatch, so no request is sent without a saved
        // pattern.
        if (StringUtils.isEmpty(localGesturePassword) || !localGesturePassword.equals(password)) {
            errorCount++;
            // Example: the first two wrong patterns (errorCount 1 and 2) show the red hint and
            // reset the view; the third saves "reset" as the gesture and returns to password
            // login.
            if (errorCount == MAX_ERROR_COUNT) {
                //错误次数超过最大限制
                ToastUtils.showShort(ResUtils.getString(R.string.text_error_too_much_please_account_pwd_login));
                //清空手势密码
                GestureStore.saveGesture("reset");
                //返回密码登录状态
                backToPasswordLogin();
            } else {
                view.txtGesturesHint.setText(ResUtils.getString(R.string.text_pwd_error_please_again_input));
                view.txtGesturesHint.setTextColor(Color.parseColor(ResUtils.getString(R.color.color_FF453E)));
                view.nlockView.showErrorAndReset();
            }
        } else {
            // 请求登录
            requestGestureLogin();
        }
    }

    @Override
    public void onPatternTooShort() {
        view.txtGesturesHint.setText(ResUtils.getString(R.string.text_at_leasr_four_dot_please_again_input));
        view.txtGesturesHint.setTextColor(Color.parseColor(ResUtils.getString(R.color.color_FF453E)));
    }

    @Override
    protected void handleClick(int id, View v) {
        switch (id) {
            case R.id.txt_account_pwd_login:
                MobclickAgent.onEvent(activity, "denglu_zhanghaomima");
                backToPasswordLogin();
                break;
            case R.id.txt_change_account:
                MobclickAgent.onEvent(activity, "denglu_qiehuanzhanghao");
                PrefsManager.getInstance().commitString("login_user_acount_sp_key", "");
                backToPasswordLogin();
                break;
        }
    }

    /**
     * 手势登录
     */
    private void requestGestureLogin() {
        ExtraLoginRequest extraLoginRequest = new ExtraLoginRequest();
        // The token is set only when one is stored; otherwise the request is sent without it.
        if (!StringUtils.isEmpty(GestureStore.getToken())) {
            extraLoginRequest.setToken(GestureStore.getToken());
        }
        extraLoginRequest.setDevInfo(String.valueOf(DeviceUtils.getDeviceInfo()));
        extraLoginRequest.setDevIp(NetworkUtils.getLocalIpAddress());
        extraLoginRequest.setLoginType("1");
        extraLoginRequest.setDevSign(DeviceUtils.getDeviceSign());
        extraLoginRequest.setRegistrationId(JPushInterface.getRegistrationID(activity));
        extraLoginRequest.setAgreementTypeId("1");
        extraLoginRequest.setChecksum(AppIdentity.getAppSignature());
        loginRequest.createObservable(extraLoginRequest);
    }

    /**
     * 返回密码登录状态
     */
    private void backToPasswordLogin() {
        // Only a LoginActivity host is switched; with any other host the call does nothing.
        if (getActivity() instanceof LoginActivity) {
            ((LoginActivity) getActivity()).showLoginPage(false);
        }
    }

    @Override
    public void onSuccess(Object tag, ResponseInformation response, String url) {
        dismissLoadingDialog();
        switch (url) {
            case "https://server.example/broker-server/aouth/extraLogin":
                // Unlike the password presenter, the bean is stored before the update and checksum
                // checks, and a null forceUpdateInfo or checksumInfo skips that check.
                LoginBean bean = JsonUtils.fromJson(response.getData(), LoginBean.class);
                if (bean == null) {
                    break;
                }
                LoginBean.setLoginBean(bean);
                LoginBean.ForceUpdateInfo forceUpdateInfo = bean.getForceUpdateInfo();
                String currentVersion = AppUtils.getVersionName();
                if (forceUpdateInfo != null && AppUtils.isVersionNewer(currentVersion, forceUpdateInfo.getVersion())) {
                    if ("1".equals(forceUpdateInfo.getStatus())) {
                        // A new dialog is built for each such reply; onDestroy dismisses the last
                        // one built.
                        versionDialog = new AppVersionDialog(activity,
                                forceUpdateInfo.getContext(), forceUpdateInfo.getVersion(),
                                forceUpdateInfo.getStatus());
                        versionDialog.show();
                        return;
                    }
                }
                LoginBean.ChecksumInfo checksumInfo = bean.getChecksumInfo();
                if (checksumInfo != null && !"0".equals(checksumInfo.getStatus())) {
                    checksumDialog = new LftOneButtonDialog(activity);
                    checksumDialog.setContentText(checksumInfo.getContext());
                    checksumDialog.configureCancelable(false);
                    checksumDialog.setButton(ResUtils.getString(R.string.protocol_i_known), new LogoutClickListener(this));
                    checksumDialog.show();
                    return;
                }
                LocationService.startLocationService();
                LoginBean.PushInfo pushInfo = bean.getPushInfo();
                PushTagManager.setAliasAndTags(pushInfo.getPushAlias(), pushInfo.getPushTags());
                MobclickAgent.onEvent(activity, "denglu_shoushimima");
                // Resets the pattern view before leaving, as onFailure does.
                view.nlockView.scheduleDefaultReset();
                MainActivity.openMainActivity(activity);
                UriJumper.resumePendingJump();
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onFailure(Object tag, @Nullable ResponseInformation response, @Nullable Throwable e, String url) {
        dismissLoadingDialog();
        // Every failure, whatever the URL, only closes the dialog and resets the pattern for
        // another try; errorCount is left unchanged.
        view.nlockView.scheduleDefaultReset();
    }

    @Override
    public void onMessage(Object tag, String url) {
        // Shows the dialog for every request, since extraLogin is the only request this presenter
        // sends.
        showLoadingDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both dialogs are dismissed and released when the presenter is destroyed.
        if (versionDialog != null) {
            versionDialog.dismiss();
            versionDialog = null;
        }
        if (checksumDialog != null) {
            checksumDialog.dismiss();
            checksumDialog = null;
        }
    }

}
