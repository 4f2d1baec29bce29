/*
 * Checks the user's current gesture before letting them set a new one, by one of two paths.
 * Drawing the stored pattern opens SetGesturesPwdActivity. The third wrong drawing overwrites the
 * stored gesture and broadcasts a logout. The forgot route shows a password dialog instead. Its
 * confirm button (ConfirmClickListener) sends a getCk request through presenter. onSuccess
 * encrypts the typed password with the returned ck and sends SetExtraPassportRequest. On success
 * it stores the token and opens the setting screen. presenter and verifyDialog are package-private
 * so the two dialog listener classes can use and clear them.
 */
package com.prinotix.middleman.module.mine.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.belbetra.app.yl.R;
import com.prinotix.base.component.receiver.LoginOutReceiver;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.prinotix.base.ui.dialog.LftTwoButtonDialog;
import com.prinotix.base.ui.view.gesture.NLockBaseView;
import com.prinotix.base.util.JsonUtils;
import com.prinotix.middleman.module.bean.GetPasswordCKResponse;
import com.prinotix.middleman.module.bean.LoginPasswordSetResponse;
import com.prinotix.middleman.module.bean.SetExtraPassportRequest;
import com.prinotix.middleman.module.mine.view.ChangeGesturesPwdDelegate;
import com.prinotix.middleman.utils.GestureStore;
import com.bradania.library.core.utils.system.DeviceUtils;
import com.bradania.library.core.common.util.ResUtils;
import com.bradania.library.core.common.util.StringUtils;
import com.bradania.library.a.b.ui.ToastUtils;

public class ChangeGesturesPwdActivity extends BaseLftActivity<ChangeGesturesPwdDelegate> implements ResponseListener, NLockBaseView.PatternListener {
    /**
     * Built in initData with this activity; the getCk and setExtraPassport results are told apart
     * by url in onSuccess and onFailure.
     */
    RequestModelImpl presenter;
    /** 修改手势密码弹出层  */
    LftTwoButtonDialog verifyDialog;
    /** 最大允许输入次数  */
    private final int maxErrorCount = 3;
    /** 当前次数  */
    private int errorCount;

    /**
     * Unlike the AboutActivity and SetGesturesPwdActivity launchers, this one adds
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void launch(Activity activity, Class<?> clz) {
        Intent intent = new Intent(activity, clz);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void setupViews() {
        view.txtTitleCenter.setText(ResUtils.getString(R.string.text_verify_gestures_login_pwd));
        view.imgBtnLeft.setVisibility(View.VISIBLE);
        view.setClickListeners(this, R.id.img_btn_left, R.id.rlayout_forget_gestures);
        // Drawn patterns are reported to onPatternComplete, and patterns that are too short to
        // onPatternTooShort.
        view.mNlockView.setOnCompleteListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        presenter = new RequestModelImpl(this);
    }

    @Override
    protected void handleClick(int id, View view) {
        switch (id) {
            case R.id.img_btn_left:
                finish();
                break;
            case R.id.rlayout_forget_gestures:
                showVerifyPwdDialog();
                break;

        }
    }

    /**
     * 显示修改手势密码的弹出层
     */
    private void showVerifyPwdDialog() {
        // Builds and shows the dialog only when none exists. The cancel listener, setExtraPassport
        // success, the three-error failure and onDestroy all set the field to null, so the next
        // tap builds a fresh dialog.
        if (verifyDialog == null) {
            verifyDialog = new LftTwoButtonDialog(this);
            verifyDialog.setTitle(ResUtils.getString(R.string.text_change_gestures_pwd));
            verifyDialog.setContent(ResUtils.getString(R.string.text_please_input_login_pwd_to_change_gestures_pwd));
            verifyDialog.setPassGuardHint(ResUtils.getString(R.string.text_please_input_login_pwd));
            verifyDialog.setPassGuardEnabled(true);
            verifyDialog.configureCancelable(false);
            verifyDialog.setLeftButton(ResUtils.getString(R.string.cancel),
                    new DismissDialogListener(this));
            verifyDialog.setRightButton(ResUtils.getString(R.string.confirm),
                    new ConfirmClickListener(this));
            verifyDialog.show();
        }
    }

    @Override
    public void onPatternComplete(String password) {
        String gesturePsw = GestureStore.getGesture();
        // An empty stored gesture never matches, so every drawing counts as an error.
        if (!StringUtils.isEmpty(gesturePsw) && gesturePsw.equals(password)) {
            ToastUtils.showShort(ResUtils.getString(R.string.text_verify_success));
            // MINE_FRAGMENT makes the setting screen show its back arrow; finishing here keeps
            // back from returning to this check.
            SetGesturesPwdActivity.launch(activity, SetGesturesPwdActivity.class, SetGesturesPwdActivity.ENTER_TYPE.MINE_FRAGMENT);
            finish();
        } else {
            errorCount++;
            // With maxErrorCount 3, the first two wrong patterns show the red hint and reset the
            // lock view, and the third ends the session.
            if (errorCount == maxErrorCount) {
                // Overwrites the stored gesture with the literal "reset" so the old pattern no
                // longer matches, then logs out and closes.
                GestureStore.saveGesture("reset");
                LoginOutReceiver.sendLogoutBroadcast(activity, "0");
                finish();
            } else {
                view.txtGesturesHint.setText(ResUtils.getString(R.string.text_pwd_error_please_again_input));
                view.txtGesturesHint.setTextColor(Color.parseColor(ResUtils.getString(R.color.color_FF453E)));
                view.mNlockView.showErrorAndReset();
            }
        }
    }

    @Override
    public void onPatternTooShort() {
        view.txtGesturesHint.setText(ResUtils.getString(R.string.text_at_leasr_four_dot_please_again_input));
        view.txtGesturesHint.setTextColor(Color.parseColor(ResUtils.getString(R.color.color_FF453E)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog before the activity goes so it does not outlive the window.
        if (verifyDialog != null) {
            verifyDialog.dismiss();
            verifyDialog = null;
        }
    }

    /**
     * 用ck加密登录密码后提交校验
     *
     * @param ck        ck的key
     * @param ckEncrypt 用于加密密码的ck
     */
    private void requestCk(String ck, String ckEncrypt) {
        // Reached only from the getCk success branch once both values are non-empty; it needs
        // verifyDialog to still hold the typed password.
        SetExtraPassportRequest request = new SetExtraPassportRequest();
        request.setCkKey(ck);
        request.setDevSign(DeviceUtils.getDeviceId());
        // The password typed in the dialog is encrypted with the ck value before it is sent.
        request.setUserPwd(verifyDialog.encryptPassword(ckEncrypt));
        request.setPwdType("1");
        request.setUserId(LoginBean.getLoginBean().getUserId());
        presenter.createObservable(request);
    }

    @Override
    public void onSuccess(Object tag, ResponseInformation response, String url) {
        // Hides the loading dialog that onMessage showed, whatever the url.
        dismissLoadingDialog();
        // Dispatches on the request url; a response for any other url only hides the loader.
        switch (url) {
            case "https://server.example/aouth/oauth/getCk": {
                GetPasswordCKResponse bean = JsonUtils.fromJson(response.getData(), GetPasswordCKResponse.class);
                String ck = bean.getCkKey();
                String ckEncrypt = bean.getCk();
                // If either value is empty the flow stops quietly and the dialog stays open for
                // another confirm.
                if (!StringUtils.isEmpty(ck) && !StringUtils.isEmpty(ckEncrypt)) {
                    requestCk(ck, ckEncrypt);
                }
                break;
            }
            case "https://server.example/broker-server/aouth/setExtraPassport": {
                LoginPasswordSetResponse bean = JsonUtils.fromJson(response.getData(), LoginPasswordSetResponse.class);
                // The token is stored only when present, but the setting screen opens either way.
                if (!StringUtils.isEmpty(bean.getToken())) {
                    GestureStore.saveToken(bean.getToken());
                }
                SetGesturesPwdActivity.launch(activity, SetGesturesPwdActivity.class, SetGesturesPwdActivity.ENTER_TYPE.MINE_FRAGMENT);
                finish();
                // The dialog is cleared after finish, so a new one is built if the activity is
                // shown again.
                if (verifyDialog != null) {
                    verifyDialog.dismiss();
                    verifyDialog = null;
                }
                break;
            }
        }
    }

    @Override
    public void onFailure(Object tag, @NonNull ResponseInformation response, @NonNull Throwable throwable, String url) {
        // Only a setExtraPassport failure with code 400 is examined; any other failure just hides
        // the loader and leaves the dialog open.
        dismissLoadingDialog();
        switch (url) {
            case "https://server.example/broker-server/aouth/setExtraPassport": {
                if (response != null && !StringUtils.isEmpty(response.getCode())
                    && "400".equals(response.getCode())) {
                    // The error body is parsed with the same response bean to read the server's
                    // count of wrong passwords.
                    LoginPasswordSetResponse bean = JsonUtils.fromJson(response.getData(), LoginPasswordSetResponse.class);
                    if ("3".equals(bean.getUserPwdErrorCnt())) {  //密码错误次数达到3次则退出登录
                        LoginOutReceiver.sendLogoutBroadcast(activity, "0");
                        if (verifyDialog != null) {
                            verifyDialog.dismiss();
                            verifyDialog = null;
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onMessage(Object tag, String url) {
        // Shows the loader that onSuccess and onFailure later hide.
        showLoadingDialog();
    }
}
