/*
 * Main tab screen. A RadioGroup chooses which fragment fills the single tab container, and the
 * home and order tabs pick between two fragment sets by the logged-in user's city id. The tab to
 * select is taken from the intent URI: in initData only on a fresh start, and in onNewIntent every
 * time. Each resume reads the newest cached message time for the current user and asks the server
 * whether newer messages exist. onSuccess turns the answer into the message dot's visibility
 * through the Toggleable methods. Back presses follow the same two-second double-press rule, which
 * sends the logout broadcast.
 */
package com.prinotix.middleman.module.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.belbetra.app.yl.R;
import com.prinotix.base.component.receiver.LoginOutReceiver;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.prinotix.base.util.StatsReporter;
import com.prinotix.base.util.UriJumper;
import com.prinotix.middleman.module.bean.CheckMessageHaveNewOrNotResponse;
import com.prinotix.middleman.module.bean.CheckNewMessageRequest;
import com.prinotix.middleman.module.bean.MessageListResponse;
import com.prinotix.middleman.module.beijing.presenter.fragment.HomePresenter;
import com.prinotix.middleman.module.listener.Toggleable;
import com.prinotix.middleman.service.GetPushTagAndAliasService;
import com.prinotix.middleman.module.presenter.fragment.MainFragmentPresenter;
import com.prinotix.middleman.module.presenter.fragment.MessageListPresenter;
import com.prinotix.middleman.module.presenter.fragment.MinePresenter;
import com.prinotix.middleman.module.presenter.fragment.OrderPresenter;
import com.prinotix.middleman.module.view.MainDelegate;
import com.bradania.library.core.common.util.ResUtils;
import com.bradania.library.common.base.util.UriUtils;
import com.bradania.library.storage.PrefsManager;
import com.bradania.library.a.b.ui.FragmentSwitcher;
import com.bradania.library.a.b.ui.ScreenUtils;
import com.bradania.library.a.b.ui.ToastUtils;

import java.util.List;

/**
 * 该类描述：首页显示
 */

public class MainActivity extends BaseLftActivity<MainDelegate> implements RadioGroup.OnCheckedChangeListener, ResponseListener, Toggleable {

    /**
     * 打开首页
     */
    public static void openMainActivity(Activity activity) {
        // The URI is built from scheme and custome_uri_host, with -1 passed in the path-resource
        // position. The implicit intent is resolved to whichever activity filters the inner-jump
        // action in the default category.
        Intent intent = new Intent();
        intent.setAction("com.prinotix.action.inner.jump");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse(UriUtils.buildResUri(R.string.custome_uri_scheme, R.string.custome_uri_host,
                -1, null)));
        activity.startActivity(intent);
    }

    /**
     * 跳转到指定tab
     */
    public static void openTab(int tabId) {
        // tabId is passed in the position where other callers give a path string resource. The
        // resulting URI goes to UriJumper rather than being checked here directly.
        String loginUrl = UriUtils.buildResUri(R.string.custome_uri_scheme, R.string.custome_uri_host_inside, tabId, null);
        UriJumper.jump(loginUrl);
    }


    @Override
    public void setupViews() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The left margin puts the dot two thirds of the way across the screen. For example, a
        // 1080 px wide display gives 1080 * 2 / 3 = 720 px. The multiplication comes before the
        // integer division, so the result is not truncated early.
        layoutParams.setMargins(ScreenUtils.getDisplayMetrics().widthPixels * 2 / 3, 0, 0, 0);
        view.imgMessageHaveOrNot.setLayoutParams(layoutParams);
        // The listener must be attached before any check() call, because checking a tab is what
        // loads its fragment.
        view.radiogroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Push alias and tags of the signed-in user, fetched by this device's registration id.
        GetPushTagAndAliasService.launch();
        // After recreation the FragmentManager restores the previous fragment, so the tab is
        // checked from the intent only on a fresh start.
        if (savedInstanceState == null) {
            view.radiogroup.check(getTabIdFromIntent(getIntent()));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // RadioGroup.check ignores the id that is already checked. A new intent for the current
        // tab therefore does not reload its fragment, though getTabIdFromIntent may still call
        // UriJumper.
        view.radiogroup.check(getTabIdFromIntent(intent));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The city id is read on every tab change and needs login user info to exist. City id "5"
        // selects the fragments in this package. Any other value, including null, selects the
        // beijing-package home and order fragments.
        String cityId = LoginBean.getLoginBean().getUserInfo().getCityId();
        boolean shenzhen = "5".equals(cityId);
        switch (checkedId) {
            //首页
            case R.id.radiogroup_main_page: {
                if (shenzhen) {
                    FragmentSwitcher.replaceFragment(fragmentManager, tabContainerId, MainFragmentPresenter.class);
                } else {
                    FragmentSwitcher.replaceFragment(fragmentManager, tabContainerId, HomePresenter.class);
                }

            }
            break;

            //订单
            case R.id.radiogroup_order: {
                // Events are reported each time the tab is checked, including checks made from
                // intents. The home tab reports nothing.
                StatsReporter.reportEvent("dingdan");
                if (shenzhen) {
                    FragmentSwitcher.replaceFragment(fragmentManager, tabContainerId, OrderPresenter.class);
                } else {
                    FragmentSwitcher.replaceFragment(fragmentManager, tabContainerId, com.prinotix.middleman.module.beijing.presenter.fragment.OrderPresenter.class);
                }
            }
            break;

            //消息列表
            case R.id.radiogroup_message: {
                StatsReporter.reportEvent("xiaoxi");
                FragmentSwitcher.replaceFragment(getSupportFragmentManager(), tabContainerId, MessageListPresenter.class);
            }
            break;

            //我
            case R.id.radiogroup_mine: {
                StatsReporter.reportEvent("wode");
                FragmentSwitcher.replaceFragment(fragmentManager, tabContainerId, MinePresenter.class);
            }
            break;

            default:
                break;
        }
    }

    /**
     * 根据uri跳转到不同的tab
     */
    private int getTabIdFromIntent(Intent intent) {
        // The home tab is the default. If the host matches custome_uri_host, the whole URI is
        // forwarded to UriJumper and home is shown. Other hosts pick a tab by path, and unknown
        // paths stay on home. An empty path resumes the jump recorded before login, and null data
        // just returns home.
        int tabId = R.id.radiogroup_main_page;
        // 如果是内部跳转类型
        Uri uri = intent.getData();
        if (uri != null) {
            String path = uri.getPath();
            if (!TextUtils.isEmpty(path)) {
                if (ResUtils.getString(R.string.custome_uri_host).equals(uri.getHost())) {
                    UriJumper.jump(uri.toString());
                } else if (path.equals(ResUtils.getString(R.string.custome_uri_path_order))) {
                    tabId = R.id.radiogroup_order;
                } else if (path.equals(ResUtils.getString(R.string.custome_uri_path_message))) {
                    tabId = R.id.radiogroup_message;
                } else if (path.equals(ResUtils.getString(R.string.custome_uri_path_mine))) {
                    tabId = R.id.radiogroup_mine;
                }
            } else {
                UriJumper.resumePendingJump();
            }
        }
        return tabId;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no user id the request is skipped, and the dot keeps its current state.
        String userId = LoginBean.getLoginBean().getUserId();

        //是否有新消息请求
        if (!TextUtils.isEmpty(userId)) {
            // The cache key is userId + "_message_cache". A missing cache falls back to "[]" and
            // parses to an empty list. The first cached item's msgTime is sent, or "0" when the
            // list is empty.
            List<MessageListResponse.MsgListBean> msgList = JSON.parseArray(PrefsManager.getInstance().getString(userId + "_message_cache", "[]"), MessageListResponse.MsgListBean.class);
            String msgTime = msgList.isEmpty() ? "0" : msgList.get(0).getMsgTime();
            // A new request model is created on every resume. Its answer arrives in onSuccess
            // under the checkNewMessage URI.
            RequestModelImpl requestModel = new RequestModelImpl(this);
            CheckNewMessageRequest checkNewMessageRequest = new CheckNewMessageRequest();
            checkNewMessageRequest.setMsgTime(msgTime);
            requestModel.createObservable(checkNewMessageRequest);
        }
    }

    @Override
    public void onSuccess(Object request, ResponseInformation responseInformation, String uri) {
        switch (uri) {
            case "https://server.example/broker-server/message/checkNewMessage": {
                CheckMessageHaveNewOrNotResponse checkMessageHaveNewOrNotResponse = JSON.parseObject(responseInformation.getData(), CheckMessageHaveNewOrNotResponse.class);
                // msgNew must be a numeric string, or parseInt throws NumberFormatException. 0
                // hides the dot, and any other number, including a negative one, shows it.
                int msgNew = Integer.parseInt(checkMessageHaveNewOrNotResponse.getMsgNew());
                if (msgNew == 0) {
                    setEnabled(false);
                } else {
                    setEnabled(true);
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Failures and messages are ignored, so the dot keeps whatever state the last success set.
     */
    @Override
    public void onFailure(Object request, @Nullable ResponseInformation responseInformation, @Nullable Throwable e, String uri) {

    }

    @Override
    public void onMessage(Object request, String uri) {

    }

    /**
     * The Toggleable state is the dot's visibility. messageDotVisible keeps it so
     * isEnabled can report it.
     */
    @Override
    public void setEnabled(boolean enable) {
        messageDotVisible = enable;
        view.imgMessageHaveOrNot.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isEnabled() {
        return messageDotVisible;
    }

    /**
     * Every tab fragment is placed in this one container and replaces the fragment that was there.
     */
    private int tabContainerId = R.id.fragment_contaner;

    // 记录点击返回键的最后一次时间
    private long lastBackPressTime;
    // 双击间隔时间
    private static final int EXIT_INTERVAL_MS = 2000;
    private boolean messageDotVisible = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // A first press, or one more than 2000 ms after the last toast, shows the toast and
        // restarts the window. A press within the window sends the logout broadcast with "2". The
        // back key is always reported as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long now = System.currentTimeMillis();
            if (now - lastBackPressTime > EXIT_INTERVAL_MS) {
                ToastUtils.showShort(getString(R.string.text_exit_toast));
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

}
