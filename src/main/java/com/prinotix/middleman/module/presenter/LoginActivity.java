/*
 * Login screen that clears the stored session, then uses the launching URI's path to pick the
 * gesture or the account-password login fragment, and then asks the server for the latest app
 * version. Network results come back through the ResponseListener callbacks, which are routed by
 * request URI. A version success goes to handleVersionResponse. That method either shows a single
 * reused AppVersionDialog or removes a leftover downloaded APK. The dialog's cancel callback with
 * type "1" clears the activity stack and broadcasts logout. Two back presses within two seconds
 * also broadcast logout, and each resume may show a root-device warning until it is acknowledged
 * once.
 */
package com.prinotix.middleman.module.presenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.alibaba.fastjson.JSONException;
import com.belbetra.app.yl.R;
import com.prinotix.base.api.AppPaths;
import com.prinotix.base.component.receiver.LoginOutReceiver;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.prinotix.base.ui.dialog.AppVersionDialog;
import com.prinotix.base.ui.dialog.LftOneButtonDialog;
import com.prinotix.base.util.ActivityStack;
import com.prinotix.base.util.JsonUtils;
import com.prinotix.base.util.UriJumper;
import com.prinotix.middleman.module.bean.AppUpdateResponse;
import com.prinotix.middleman.module.bean.CheckAppVersionRequest;
import com.prinotix.middleman.module.presenter.fragment.AccountPasswordLoginPresenter;
import com.prinotix.middleman.module.presenter.fragment.GesturesLoginPresenter;
import com.prinotix.middleman.module.view.LoginDelegate;
import com.prinotix.middleman.utils.GestureStore;
import com.bradania.library.common.util.log.Logger;
import com.bradania.library.core.common.util.ResUtils;
import com.bradania.library.core.common.util.StringUtils;
import com.bradania.library.common.base.util.UriUtils;
import com.bradania.library.common.utils.system.AppUtils;
import com.bradania.library.core.utils.system.DeviceUtils;
import com.bradania.library.storage.PrefsManager;
import com.bradania.library.a.b.ui.FragmentSwitcher;
import com.bradania.library.a.b.ui.ToastUtils;

import java.io.File;

/**
 * 登录界面
 */
public class LoginActivity extends BaseLftActivity<LoginDelegate> implements ResponseListener, AppVersionDialog.CancelCallback {
    /**
     * Both URIs share scheme and host resources and differ only in the path resource. handleIntent
     * compares against the gesture path to decide which fragment to show.
     */
    public static void openLogin(boolean showGestureFirst) {
        String loginUrl;
        if (showGestureFirst) {
            loginUrl = UriUtils.buildResUri(R.string.custome_uri_scheme, R.string.custome_uri_host_inside, R.string.custome_uri_path_mine_login_gesture, null);
        } else {
            loginUrl = UriUtils.buildResUri(R.string.custome_uri_scheme, R.string.custome_uri_host_inside, R.string.custome_uri_path_mine_login, null);
        }
        UriJumper.jump(loginUrl);
    }

    @Override
    public void setupViews() {
        // FLAG_SECURE makes the system block screenshots and screen recording of this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The session is cleared before a fragment is chosen or the version check starts.
        LoginOutReceiver.clearSession();
        handleIntent(getIntent());
    }

    /**
     * 解析Uri，跳转到对应fragment
     */
    private void handleIntent(Intent intent) {
        // Only an exact match with the gesture path resource selects gesture login. Any other
        // path, including a null path, selects account-password login.
        Uri uri = intent.getData();
        //手势登录路径则优先显示手势密码
        if (ResUtils.getString(R.string.custome_uri_path_mine_login_gesture).equals(uri.getPath())) {
            showLoginPage(true);
        } else {
            //否则跳转到账密登录
            showLoginPage(false);
        }
        // The version check runs after the fragment is placed. Its result arrives later in
        // onSuccess, onFailure or onMessage.
        checkAppVersion();
    }

    /**
     * 显示手势密码或账号密码登录界面
     *
     * @param useGestureFirst 是否使用手势登陆,如果手势密码已经设置成功，那么优先显示手势登陆界面
     */
    public void showLoginPage(boolean useGestureFirst) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A true argument is only a preference. If the stored gesture is empty by
        // StringUtils.isEmpty, account-password login is shown instead.
        if (useGestureFirst && !StringUtils.isEmpty(GestureStore.getGesture())) {
            FragmentSwitcher.replaceFragment(fragmentManager, R.id.fl_login_content, GesturesLoginPresenter.class);
        } else {
            FragmentSwitcher.replaceFragment(fragmentManager, R.id.fl_login_content, AccountPasswordLoginPresenter.class);
        }
    }

    /**
     * 检查APP版本
     */
    private void checkAppVersion() {
        // This activity is passed in as the listener. The response is matched by its request URI
        // in the callbacks below.
        new RequestModelImpl(this)
                .createObservable(new CheckAppVersionRequest());
    }

    /**
     * Created on the first response that asks for an update and reused afterwards, so repeated
     * checks never stack dialogs. It is dismissed in onCancel and onDestroy.
     */
    private AppVersionDialog versionDialog;

    /**
     * 对服务器返回的app更新信息进行解析
     *
     * @param responseInformation 服务器返回的app更新信息
     */
    private void handleVersionResponse(ResponseInformation responseInformation) {

        AppUpdateResponse versionResponse;
        try {
            // The parse is inside the try block because fastjson throws JSONException on a
            // malformed payload. A null result does nothing at all.
            versionResponse = JsonUtils.fromJson(responseInformation.getData(), AppUpdateResponse.class);
            if (versionResponse != null) {
                //不够最新，提示需要更新
                if ("1".equals(versionResponse.getStatus()) && AppUtils.isVersionNewer(AppUtils.getVersionName(), versionResponse.getVersion())) {

                    // The dialog's text and version come from whichever response created it. Later
                    // responses reuse the dialog unchanged.
                    if (versionDialog == null)
                        versionDialog = new AppVersionDialog(context, versionResponse.getContext(),
                                versionResponse.getVersion(), "0");
                    // Checking isShowing keeps show from being called on a dialog that is already
                    // visible.
                    if (!versionDialog.isShowing()) {
                        versionDialog.show();
                    }
                } else {
                    //无需更新，清理下载的安装包，删不掉则退出时删除
                    File file = new File(AppPaths.DOWNLOAD_DIR,
                            getResources().getString(R.string.app_name) + ".apk");
                    // If the APK is missing or delete() fails, deleteOnExit queues it for removal
                    // when the JVM exits. For a missing file nothing is deleted then.
                    if (!file.exists() || !file.delete()) {
                        file.deleteOnExit();
                    }
                }
            }
        } catch (JSONException e) {
            // A parse failure is only logged: no dialog appears and no APK is cleaned up.
            Logger.log("Json to AppUpdateResponse is failed!");
        }
    }

    @Override
    public void onSuccess(Object request, ResponseInformation responseInformation, String uri) {
        // The loading dialog is dismissed for every successful response, not only for the version
        // check.
        dismissLoadingDialog();
        switch (uri) {
            case "https://server.example/broker-server/common/checkAppVersion":
                handleVersionResponse(responseInformation);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(Object request, @Nullable ResponseInformation responseInformation, @Nullable Throwable e, String uri) {
        switch (uri) {
            case "https://server.example/broker-server/common/checkAppVersion":
                // On failure the loading dialog is dismissed only for the version-check URI. Other
                // URIs are ignored.
                dismissLoadingDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onMessage(Object request, String uri) {
        switch (uri) {
            case "https://server.example/broker-server/common/checkAppVersion":
                // A message callback for the version check is handled by the no-argument onCancel.
                onCancel();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCancel(String type) {
        // Every cancel dismisses the version dialog. Only type "1" also clears the stack, finishes
        // this activity and sends the logout broadcast with "2".
        if (versionDialog != null) {
            versionDialog.dismiss();
        }
        if ("1".equals(type)) {
            ActivityStack.getActivities().clear();
            finish();
            LoginOutReceiver.sendLogoutBroadcast(context, "2");
        }
    }

    // 记录点击返回键的最后一次时间
    private long lastBackPressTime;

    // 双击间隔时间
    private static final int EXIT_INTERVAL_MS = 2000;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // Double press to exit. Example: presses at t=0 ms and t=1500 ms give a toast and then the
        // logout broadcast. Presses at t=0 and t=2500 both give a toast. The back key is always
        // reported as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long now = System.currentTimeMillis();
            if (now - lastBackPressTime > EXIT_INTERVAL_MS) {
                ToastUtils.showShort(getString(R.string.text_exit_toast));
                // The time is recorded only when the toast is shown, so the two-second window
                // counts from the last toast.
                lastBackPressTime = now;
            } else {
                LoginOutReceiver.sendLogoutBroadcast(context, "2");
            }
            handled = true;
        } else {
            handled = super.onKeyUp(keyCode, event);
        }
        return handled;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog here keeps it from outliving its activity window.
        if (versionDialog != null) {
            versionDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs on every resume, so the warning can reappear each time this screen
        // returns until it is acknowledged.
        showRootWarning();
    }

    /**
     * 提示root风险
     */
    private void showRootWarning() {
        if (DeviceUtils.isRooted()) {
            // The preference defaults to true. RootWarningClickListener writes false, after which
            // the dialog is no longer built.
            if (PrefsManager.getInstance().getBoolean("show_root_waring", true)) {
                LftOneButtonDialog lftOneButtonDialog = new LftOneButtonDialog(context);
                lftOneButtonDialog.setTitleText("提示");
                lftOneButtonDialog.setContentText("您的设备可能存在安全隐患，请您在此设备上谨慎使用app。");
                lftOneButtonDialog.setButton("我知道了", new RootWarningClickListener(this, lftOneButtonDialog));
                lftOneButtonDialog.show();
            }
        }
    }
}
