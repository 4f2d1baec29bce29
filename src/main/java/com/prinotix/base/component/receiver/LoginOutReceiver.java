/*
 * Handles logout. sendLogoutBroadcast sends an intent carrying a reason code. onReceive clears the
 * stored login and the API client session, then either closes every activity, or opens a
 * kicked-out or re-login page and closes the pages that were open before it, and finally sends a
 * logout request. clearSession is public and static, so the session can be cleared without a
 * broadcast.
 */
package com.prinotix.base.component.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belbetra.network.client.ApiClientProvider;
import com.prinotix.base.R;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.LogoutInfo;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.base.util.ActivityStack;
import com.prinotix.base.util.UriJumper;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.common.base.util.UriUtils;

public class LoginOutReceiver extends BroadcastReceiver {
    public final static String TYPE_SINGLE_DEVICE = "1";
    public final static String TYPE_SESSION_EXPIRED = "2";
    public final static String TYPE_USER_INITIATED = "0";

    private static final String ACTION_LOGOUT = "com.android.middlemen.Logout";
    public final static String TYPE_KEY = "type";

    //发送退出登陆广播
    public static void sendLogoutBroadcast(Context context, String type) {
        Intent intent = new Intent(ACTION_LOGOUT);
        intent.putExtra(TYPE_KEY, type);
        context.sendBroadcast(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //获取退出原因
        String type = intent.getStringExtra(TYPE_KEY);
        //清除登录缓存
        clearSession();
        // Only "2" closes everything without navigating. Any other value, including a missing
        // extra (null), takes the else branch.
        if (TYPE_SESSION_EXPIRED.equals(type)) {
            //退出所有页面
            ActivityStack.finishAll();
        } else {
            // The count is taken before the jump, so it reflects only the activities that were
            // already open when the new page is launched.
            int finishIndex = ActivityStack.getActivities().size();
            if (TYPE_SINGLE_DEVICE.equals(type)) {
                UriJumper.startJumpOrFallback(UriUtils.buildResUri(R.string.route_scheme, R.string.route_module, R.string.route_kicked_out, null));
            } else {
                // This branch handles "0", null and any unknown type, so all of them open the
                // re-login route.
                UriJumper.startJumpOrFallback(UriUtils.buildResUri(R.string.route_scheme, R.string.route_module, R.string.route_re_login, null));
            }
            //关闭跳转前已打开的页面
            ActivityStack.finishFirst(finishIndex);
        }
        //通知后台退出接口
        new RequestModelImpl(null).createObservable(new LogoutInfo());
    }

    //退出所有的登录信息
    public static void clearSession() {
        //清除登录缓存
        LoginBean.clearLoginBean();
        ApiClientProvider.getInstance(ApplicationHolder.getApplication()).logout();
    }

}
