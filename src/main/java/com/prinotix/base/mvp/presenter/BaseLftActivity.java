/*
 * Base presenter for activities that restores the static login data when the system recreates the
 * screen, plays the open and close transition animations, and registers itself with ActivityStack
 * between attach and detach. Resume and pause are reported to MobclickAgent as a pair. The loading
 * dialog is created and driven only by tasks posted to the main handler, so a show and a later
 * dismiss run in the order they were posted, whatever thread asks for them.
 */
package com.prinotix.base.mvp.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.belbetra.commonwidget.dialog.listener.DialogListener;
import com.prinotix.base.R;
import com.prinotix.base.api.AppConfig;
import com.prinotix.base.util.ActivityStack;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.umeng.analytics.MobclickAgent;
import com.bradania.library.core.utils.common.HandlerUtils;
import com.bradania.library.common.util.log.Logger;
import com.bradania.library.mvp.presenter.normal.NormalActivityPresenter;
import com.bradania.library.mvp.view.contract.MvpView;

/**
 * 统一的activity
 */

public abstract class BaseLftActivity<T extends MvpView> extends NormalActivityPresenter<T> implements
        DialogListener {

    /**
     * Bundle key shared by onSaveInstanceState and onCreate; both must use the same key for the
     * login bean to come back.
     */
    private static final String LOGIN_BEAN_KEY = "login_bean";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restore only when there is saved state and the static flag is still false; setting the
        // flag first means a later recreation in the same process skips this block. A null bean
        // read back is still passed to setLoginBean.
        if (null != savedInstanceState && !AppConfig.debugMode) {
            //页面被系统回收后重建时，恢复登录信息
            AppConfig.debugMode = true;
            LoginBean loginBean = (LoginBean) savedInstanceState.getSerializable(LOGIN_BEAN_KEY);
            LoginBean.setLoginBean(loginBean);
            Logger.log("onCreate_savedInstanceState_" + (loginBean != null));
        }
        // Called after super.onCreate so the entering animation replaces the default one for this
        // launch.
        overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_hold);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current static login bean, which may be null; the log line records which case
        // happened.
        outState.putSerializable(LOGIN_BEAN_KEY, LoginBean.getLoginBean());
        Logger.log("onSaveInstanceState_" + (LoginBean.getLoginBean() != null));
    }



    @Override
    public void attach(Activity activity) {
        // Pushes this object, not the activity argument; detach removes the same object, so the
        // two calls must pair.
        ActivityStack.push(this);
    }

    @Override
    public void detach(Activity activity) {
        ActivityStack.remove(this);
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is set directly after finish, which is when the platform applies a
        // pending transition.
        overridePendingTransition(R.anim.activity_hold, R.anim.activity_close_exit);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MobclickAgent needs onResume and onPause paired for each screen, so both overrides must
        // stay together.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Deprecated
    @Override
    protected void onViewClick(int id, View target) {
        // Forwards the click to handleClick only when isClickAllowed returns true; otherwise the
        // click is dropped.
        if (isClickAllowed())
            handleClick(id, target);
    }

    /**
     * Empty by default; subclasses override it to handle clicks.
     */
    protected void handleClick(int id, View target) {}

    /**
     * Package-private so ShowDialogTask can create it and DismissDialogTask can read it; the
     * posted tasks read and write it only on the main thread.
     */
    DialogListener loadingDialog;

    @Override
    public void onCancel() {
        // Posting to the main handler runs the dialog work on the main thread even when called
        // from a background thread, queued behind any earlier show or dismiss task.
        HandlerUtils.getMainHandler().post(new ShowDialogTask(this));
    }

    @Override
    public void onConfirm() {
        // The task checks for the dialog when it runs, after any show task posted before it.
        // Before any onCancel there is no dialog, so nothing happens.
        HandlerUtils.getMainHandler().post(new DismissDialogTask(this));
    }

    // The names the screens call for the loading dialog: onCancel shows it, onConfirm dismisses it.
    public void showLoadingDialog() { onCancel(); }
    public void dismissLoadingDialog() { onConfirm(); }


}
