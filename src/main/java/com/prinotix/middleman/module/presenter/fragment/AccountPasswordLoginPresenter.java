/*
 * Drives the account-and-password login screen through a chain of requests whose replies reach one
 * listener and are told apart by URL. A login click checks the inputs and asks for a cipher key;
 * the getCk reply sets that key on the password field and sends the login with the encrypted
 * password and any picture code. A failed login flagged for verification shows the picture-code
 * row and fetches an image, whose key is stored for the next attempt. A successful login passes
 * forced-update and checksum checks before the session is saved and the agreement, gesture setup
 * or main screen opens.
 */
package com.prinotix.middleman.module.presenter.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONException;
import com.belbetra.app.yl.R;
import com.prinotix.base.component.service.LocationService;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.presenter.BaseLftFragmentPresenter;
import com.prinotix.base.ui.dialog.AppVersionDialog;
import com.prinotix.base.ui.dialog.LftOneButtonDialog;
import com.prinotix.base.util.UriJumper;
import com.prinotix.base.util.AppIdentity;
import com.prinotix.base.util.JsonUtils;
import com.prinotix.base.util.NetworkUtils;
import com.prinotix.base.util.ViewUtils;
import com.prinotix.middleman.module.bean.GetCkRequest;
import com.prinotix.middleman.module.bean.GetImageCodeRequest;
import com.prinotix.middleman.module.bean.GetPasswordCKResponse;
import com.prinotix.middleman.module.bean.GetPicVerifyResponse;
import com.prinotix.middleman.module.bean.UserLoginRequest;
import com.prinotix.middleman.module.mine.presenter.SetGesturesPwdActivity;
import com.prinotix.middleman.module.presenter.MainActivity;
import com.prinotix.middleman.module.presenter.UserAgreementActivity;
import com.prinotix.middleman.module.view.fragment.AccountWithPasswordLoginFragmentView;
import com.prinotix.middleman.utils.GestureStore;
import com.prinotix.middleman.utils.PushTagManager;
import com.umeng.analytics.MobclickAgent;
import com.bradania.library.common.util.log.Logger;
import com.bradania.library.core.common.util.ResUtils;
import com.bradania.library.core.common.util.StringUtils;
import com.bradania.library.storage.PrefsManager;
import com.bradania.library.common.utils.system.AppUtils;
import com.bradania.library.core.utils.system.DeviceUtils;
import com.bradania.library.a.b.ui.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;

public class AccountPasswordLoginPresenter extends BaseLftFragmentPresenter<AccountWithPasswordLoginFragmentView> implements ResponseListener {

    private final static String LOGIN_TYPE = "1";
    private final static int VERIFY_CODE_MIN_LENGTH = 4;
    /**
     * 预登录的请求
     */
    private RequestModelImpl preLoginRequest;
    /**
     * 获取图形验证码的请求
     */
    private RequestModelImpl verifyCodeRequest;
    /**
     * 用户登录的请求
     */
    private RequestModelImpl loginRequest;
    /**
     * 弹窗（信息）
     */
    LftOneButtonDialog checksumDialog;
    /**
     * 弹出（更新）
     */
    private AppVersionDialog versionDialog;
    /**
     * 验证码的缓存正式解码
     */
    private Bitmap verifyBitmap;

    /**
     * Created on the first refresh click and cleared in onDestroyView; only click-driven image
     * requests are added to it, not the one started after a failed login.
     */
    private CompositeDisposable verifyDisposable;

    @Override
    protected void setupListeners() {
        super.setupListeners();
        view.setClickListeners(this
                , R.id.btn_login
                , R.id.fl_verfiy_code);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // One request object per endpoint, all reporting to this presenter, so onSuccess and
        // onFailure route replies by URL.
        preLoginRequest = new RequestModelImpl(this);
        verifyCodeRequest = new RequestModelImpl(this);
        loginRequest = new RequestModelImpl(this);
    }

    @Override
    protected void handleClick(int id, View v) {
        switch (id) {
            case R.id.btn_login:
                //获取账号和密码
                String acount = view.editAcount.getText().toString().trim();
                String pwd = view.editPassword.getText().toString().trim();
                // Each check stops at the first empty field with a toast; only when all checks
                // pass is the cipher key requested, and the login itself is sent later from
                // handleCipherKeyResponse.
                if (StringUtils.isEmpty(acount)) {
                    ToastUtils.showShort(getString(R.string.text_amount_hint));
                    return;
                }
                if (StringUtils.isEmpty(pwd)) {
                    ToastUtils.showShort(getString(R.string.text_password_hint));
                    return;
                }
                // The picture code is checked only while its row is visible, and it must be at
                // least 4 characters after trimming.
                if (view.rlVerify.getVisibility() == View.VISIBLE) {
                    String verifyCode = view.editVerifyCode.getText().toString().trim();
                    if (StringUtils.isEmpty(verifyCode) || verifyCode.length() < 4) {
                        ToastUtils.showShort(getString(R.string.text_please_input_current_verify_code));
                        return;
                    }
                }
                //开始预登录
                preLoginRequest.createObservable(new GetCkRequest());
                break;
            case R.id.fl_verfiy_code:
                MobclickAgent.onEvent(activity, "denglu_tuxingyanzhengma");
                // Starts the spinner and makes the code row unclickable until showVerifyCodeImage
                // makes it clickable again.
                showVerifyCodeLoading();
                if (verifyDisposable == null) verifyDisposable = new CompositeDisposable();
                verifyDisposable.add(verifyCodeRequest.createObservable(new GetImageCodeRequest()));
                break;
        }
    }

    /**
     * 显示验证码的Loading
     */
    private void showVerifyCodeLoading() {
        view.rlVerify.setVisibility(View.VISIBLE);
        view.rlVerify.setClickable(false);
        view.rlVerifyCodeRotate.setVisibility(View.VISIBLE);
        view.imgVerifyCodeSource.setVisibility(View.INVISIBLE);
        view.imgVerifyCodeRotate.startAnimation(
                AnimationUtils.loadAnimation(activity, R.anim.loading_animation));
    }

    /**
     * 显示验证码的图形
     */
    private void showVerifyCodeImage(String verifyPic) {
        view.rlVerify.setVisibility(View.VISIBLE);
        view.rlVerify.setClickable(true);
        view.imgVerifyCodeRotate.clearAnimation();
        // An empty picture string leaves the static loading icon in place, and the row is
        // clickable again for another request.
        if (TextUtils.isEmpty(verifyPic)) {
            view.rlVerifyCodeRotate.setVisibility(View.VISIBLE);
            view.imgVerifyCodeSource.setVisibility(View.INVISIBLE);
            view.imgVerifyCodeRotate.setImageResource(R.drawable.ic_common_btn_click_loading);
        } else { // data中有验证码
            // The previous bitmap is recycled before the new one is decoded, so only one code
            // image is held at a time.
            if (verifyBitmap != null && !verifyBitmap.isRecycled()) {
                verifyBitmap.recycle();
                verifyBitmap = null;
            }
            verifyBitmap = ViewUtils.decodeBase64Bitmap(verifyPic);
            // 若验证码转换图片有误，以异常处理
            if (verifyBitmap != null) {
                view.rlVerifyCodeRotate.setVisibility(View.GONE);
                view.imgVerifyCodeSource.setVisibility(View.VISIBLE);
                view.imgVerifyCodeSource.setImageBitmap(verifyBitmap);
            } else {
                view.rlVerifyCodeRotate.setVisibility(View.VISIBLE);
                view.imgVerifyCodeSource.setVisibility(View.INVISIBLE);
                view.imgVerifyCodeRotate.setImageResource(R.drawable.ic_common_btn_click_loading);
            }
        }
    }

    /**
     * Key of the latest picture code, sent with every login; it stays empty until an image reply
     * sets it.
     */
    private String verifyPicKey = "";

    /**
     * 处理登录密钥
     *
     * @param response
     */
    private void handleCipherKeyResponse(ResponseInformation response) {
        try {
            GetPasswordCKResponse passwordCKResponse = JsonUtils.fromJson(response.getData(), GetPasswordCKResponse.class);
            // A null reply or an empty ck ends the flow quietly: no login is sent, and the loading
            // dialog already dismissed in onSuccess stays closed.
            if (passwordCKResponse != null && !StringUtils.isEmpty(passwordCKResponse.getCk())) {
                view.editPassword.setCipherKey(passwordCKResponse.getCk());
                String verifyCode = "";
                // The code is read only while its row is shown, so an empty string is sent when no
                // picture check is active.
                if (view.rlVerify.getVisibility() == View.VISIBLE) {
                    verifyCode = view.editVerifyCode.getText().toString().trim();
                }
                requestLogin(passwordCKResponse.getCkKey(), verifyCode);
            }
        } catch (JSONException e) {
            Logger.log("Json to GetPasswordCKResponse is failed!");
        }
    }

    private void requestLogin(String ckKey, String verifyCode) {
        // This local variable shadows the loginRequest field, hence this.loginRequest below.
        UserLoginRequest loginRequest = new UserLoginRequest();
        loginRequest.setAgreementTypeId("1");
        loginRequest.setChecksum(AppIdentity.getAppSignature());
        loginRequest.setCkKey(ckKey);
        loginRequest.setDevIp(NetworkUtils.getLocalIpAddress());
        loginRequest.setDevInfo(String.valueOf(DeviceUtils.getDeviceInfo()));
        loginRequest.setDevSign(DeviceUtils.getDeviceSign());
        loginRequest.setPicVerifyCode(verifyCode);
        loginRequest.setPicVerifyKey(verifyPicKey);
        loginRequest.setRegistrationId(JPushInterface.getRegistrationID(activity.getApplication()));
        loginRequest.setUserId(view.editAcount.getText().toString().trim());
        // The field encrypts with the cipher key set in handleCipherKeyResponse, so that key must
        // be set before this call.
        loginRequest.setUserPwd(view.editPassword.getAESCiphertext());
        this.loginRequest.createObservable(loginRequest);
    }

    private void showVerifyCode() {
        // Acts only when the row is hidden, so a code row that is already visible keeps its
        // current state.
        if (view.rlVerify.getVisibility() != View.VISIBLE) {
            view.rlVerify.setVisibility(View.VISIBLE);
            view.rlVerify.setClickable(true);
            view.rlVerifyCodeRotate.setVisibility(View.VISIBLE);
            view.imgVerifyCodeSource.setVisibility(View.INVISIBLE);
        }
    }

    private void handleLoginResult(LoginBean bean) {
        LoginBean.ForceUpdateInfo forceUpdateInfo = bean.getForceUpdateInfo();
        String currentVersion = AppUtils.getVersionName();
        // Only a newer server version with status "1" blocks login with the update dialog; other
        // statuses fall through to the checksum check. The dialog is built once and keeps its
        // first text.
        if (AppUtils.isVersionNewer(currentVersion, forceUpdateInfo.getVersion())) {
            if ("1".equals(forceUpdateInfo.getStatus())) {
                if (versionDialog == null) {
                    versionDialog = new AppVersionDialog(activity, forceUpdateInfo.getContext(), forceUpdateInfo.getVersion(), forceUpdateInfo.getStatus());
                }
                if (!versionDialog.isShowing()) {
                    versionDialog.show();
                }
                return;
            }
        }
        LoginBean.ChecksumInfo checksumInfo = bean.getChecksumInfo();
        // Any checksum status other than "0" shows a non-cancelable dialog whose button logs out
        // through LogoutDialogClickListener, and the session is not stored.
        if (!"0".equals(checksumInfo.getStatus())) {
            if (checksumDialog == null) {
                checksumDialog = new LftOneButtonDialog(activity);
                checksumDialog.setContentText(checksumInfo.getContext());
                checksumDialog.configureCancelable(false);
                checksumDialog.setButton(ResUtils.getString(R.string.protocol_i_known), new LogoutDialogClickListener(this));
            }
            if (!checksumDialog.isShowing()) {
                checksumDialog.show();
            }
            return;
        }
        LoginBean.setLoginBean(bean);
        LocationService.startLocationService();
        //友盟 手动采集登录账户信息
        MobclickAgent.onEvent(activity, "denglu_denglu");
        //友盟统计用户登录的ID
        MobclickAgent.onProfileSignIn(String.valueOf(bean.getUserId()));
        // 保存用户账号
        PrefsManager.getInstance().commitString("login_user_acount_sp_key", view.editAcount.getText().toString().trim());

        PrefsManager.getInstance().commitString("user_city_id", bean.getUserInfo().getCityId());

        // Any agreement status other than "1" sends the user to the agreement screen first; push
        // tags and the gesture branch run only once consent is recorded.
        if (!"1".equals(bean.getAgreementConsentInfo().getStatus())) {
            UserAgreementActivity.openActivity(activity, UserAgreementActivity.class);
            getActivity().finish();
        } else {
            LoginBean.PushInfo pushInfo = bean.getPushInfo();
            if (pushInfo != null) {
                PushTagManager.setAliasAndTags(pushInfo.getPushAlias(), pushInfo.getPushTags());
            }
            // 判断是否存在手机手势密码
            if (GestureStore.hasGesture()) {
                // 进入首页，要求用户选择“确定，开启手势登录”或者“随便看看，去主页逛逛”
                SetGesturesPwdActivity.launch(activity, SetGesturesPwdActivity.class, SetGesturesPwdActivity.ENTER_TYPE.LOGIN);
                // Runs after gesture setup is launched; the main-screen branch leaves the stored
                // gesture as it is and resumes any pending URI jump instead.
                GestureStore.saveGesture("");
            } else {
                MainActivity.openMainActivity(activity);
                UriJumper.resumePendingJump();
            }
            activity.finish();
        }
    }

    /**
     * 用户登录
     *
     * @param response
     */
    private void handleLoginResponse(ResponseInformation response) {
        try {
            // A parse failure is only logged and a null bean is ignored, so the screen stays as it
            // was.
            LoginBean bean = JsonUtils.fromJson(response.getData(), LoginBean.class);
            if (bean != null) {
                handleLoginResult(bean);
            }
        } catch (JSONException e) {
            Logger.log("Json to GetPasswordCKResponse is failed!");
        }
    }

    /**
     * 登录校验失败返回
     *
     * @param response
     */
    private void handleLoginVerifyResponse(ResponseInformation response) {
        try {
            LoginBean bean = JsonUtils.fromJson(response.getData(), LoginBean.class);
            if (bean != null) {
                // Only loginVerify "1" brings up the picture code: the row is shown, the code
                // field and login input are reset, and a new image is fetched without being added
                // to verifyDisposable.
                if ("1".equals(bean.getLoginVerify())) {
                    showVerifyCode();
                    showVerifyCodeLoading();
                    view.editVerifyCode.setText("");
                    view.resetLoginInput();
                    verifyCodeRequest.createObservable(new GetImageCodeRequest());
                }
            }
        } catch (JSONException e) {
            Logger.log("Json to GetPasswordCKResponse is failed!");
        }
    }

    /**
     * 处理图形验证码返回
     *
     * @param response
     */
    private void handleVerifyPicResponse(ResponseInformation response) {
        try {
            GetPicVerifyResponse verifyResponse = JsonUtils.fromJson(response.getData(), GetPicVerifyResponse.class);
            if (verifyResponse != null) {
                showVerifyCodeImage(verifyResponse.getVerifyPic());
                // The key is stored even when the image fails to decode, so the next login still
                // carries it.
                verifyPicKey = verifyResponse.getVerifyPicKey();
            }
        } catch (JSONException e) {
            Logger.log("Json to GetPasswordCKResponse is failed!");
        }
    }

    @Override
    public void onSuccess(Object tag, ResponseInformation response, final String url) {
        // dismissLoadingDialog runs for every URL, while onMessage shows loading only for getCk and
        // userLogin.
        dismissLoadingDialog();
        // Replies are routed by exact URL string; any other URL only closes the dialog.
        switch (url) {
            case "https://server.example/aouth/oauth/getCk":
                handleCipherKeyResponse(response);
                break;
            case "https://server.example/broker-server/aouth/userLogin":
                //登录
                handleLoginResponse(response);
                break;
            case "https://server.example/broker-server/common/getImageCode":
                //验证图形码
                handleVerifyPicResponse(response);
                break;
        }
    }

    @Override
    public void onFailure(Object tag, @Nullable ResponseInformation response, @Nullable Throwable e, String url) {
        dismissLoadingDialog();
        // Only a failed userLogin that has a response body is acted on. getCk and checksum
        // failures just close the dialog, and a getImageCode failure leaves the row as
        // showVerifyCodeLoading set it.
        switch (url) {
            case "https://server.example/aouth/oauth/getCk":
                break;
            case "https://server.example/broker-server/aouth/userLogin":
                if (response != null) {
                    handleLoginVerifyResponse(response);
                }
                break;
            case "https://server.example/broker-server/common/checksum":
                break;
        }
    }

    @Override
    public void onMessage(Object tag, String url) {
        // Picture-code fetches rely on the inline spinner instead of the dialog.
        switch (url) {
            case "https://server.example/aouth/oauth/getCk":
            case "https://server.example/broker-server/aouth/userLogin":
                showLoadingDialog();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears pending click-driven image requests and frees the decoded bitmap along with the
        // view.
        if (verifyDisposable != null) verifyDisposable.clear();
        if (verifyBitmap != null && !verifyBitmap.isRecycled()) {
            verifyBitmap.recycle();
            verifyBitmap = null;
        }
    }
}
