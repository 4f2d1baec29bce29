/*
 * Routes in-app navigation URIs through three checks in order: paths in the whitelist open
 * directly, a missing user id redirects to login and stores the target in pendingUri, and
 * otherwise a privilege lookup decides. With a top activity, jumpInActivity applies that lookup
 * and opens from that activity; without one, startJumpOrFallback skips it, rewrites the host to
 * the page host and starts from the application context with FLAG_ACTIVITY_NEW_TASK.
 * resumePendingJump later replays the stored target. All targets become implicit intents built by
 * buildIntent.
 */
package com.prinotix.base.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.prinotix.base.R2;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.base.other.greendao.entity.Privilege;
import com.prinotix.base.other.greendao.utils.PrivilegeDao;
import com.prinotix.base.other.greendao.provider.SessionProvider;
import com.prinotix.base.ui.dialog.LftOneButtonDialog;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.common.util.log.Logger;
import com.bradania.library.core.common.util.ResUtils;
import com.bradania.library.common.base.util.UriUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 导航服务.
 */
public class UriJumper {
    /**
     * 内部跳转使用的Intent action.
     */
    public static final String jumpAction = "com.prinotix.action.inner.jump";
    /**
     * Resource ids for the scheme and the two hosts: whitelisted and permitted pages are rewritten
     * to the main host, while logged-in fallback jumps and privilege lookups use the page host.
     */
    private static final int schemeKey = R2.string.jump_scheme;
    private static final int hostKey = R2.string.jump_main_host;
    private static final int pageHostKey = R2.string.jump_page_host;
    // 无需登录即可跳转的白名单路径
    private static List<String> whitelistPaths = new ArrayList<>();
    /**
     * The target remembered while the user is sent to log in; resumePendingJump replays it once
     * and clears it.
     */
    private static String pendingUri;

    static {
        whitelistPaths.add(ResUtils.getString(R2.string.path_login));
        whitelistPaths.add(ResUtils.getString(R2.string.path_login_page));
        whitelistPaths.add(ResUtils.getString(R2.string.path_public));
        whitelistPaths.add(ResUtils.getString(R2.string.path_public_extra));
        whitelistPaths.add(ResUtils.getString(R2.string.path_public_more));
        pendingUri = "";
    }


    /**
     * 跳转指定页面。
     * <p/>
     * 在跳转指定页面前会有判断当前用户：
     * <ul>
     * <li>1、判断用户登录状态, 用户未登录或登录失效，跳转登录页面</li>
     * <li>2、判断页面是否有权限进入,用户没有权限进入时弹窗提示</li>
     * <li>3、可进入，跳转到指定页面</li>
     * </ul>
     *
     * @param uri 跳转地址，为空时跳转首页。
     */
    public static void jump(String uri) {
        // A null or empty uri goes to the home page instead.
        if (!TextUtils.isEmpty(uri)) {
            Activity top = ActivityStack.getTop();
            // With no activity on top there is no activity to start from, so the
            // application-context path is used.
            if (null == top) {
                startJumpOrFallback(uri);
            } else {
                jumpInActivity(uri, top);
            }
        } else {
            startJumpOrFallback(UriUtils.buildResUri(schemeKey, hostKey, R2.string.path_home, null));
        }
    }

    /**
     * 启动跳转对应地址的页面，若对应地址异常，则降级为首页。
     * <p>
     * 如果对应地址不在白名单里面，则会去降级到登录页面，等待登录了再跳入对应页面
     *
     * @param uri 跳转地址。
     */
    public static void startJumpOrFallback(@NonNull String uri) {
        // # 1. 判断是否通过白名单路径
        String path = Uri.parse(uri).getPath();
        if (whitelistPaths.contains(path)) {
            uri = withMainHost(uri);
            Intent intent = buildIntent(uri);
            // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a non-activity
            // context such as the application.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ApplicationHolder.getApplication().startActivity(intent);
            return;
        }
        // # 2. 判断是否已经登陆
        LoginBean loginBean = LoginBean.getLoginBean();
        if (TextUtils.isEmpty(loginBean.getUserId())) {
            // 记录待跳转地址，登录后继续跳转
            pendingUri = uri;
            String loginUri = UriUtils.buildResUri(schemeKey, hostKey, R2.string.path_login_page, null);
            Intent intent = buildIntent(loginUri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ApplicationHolder.getApplication().startActivity(intent);
            return;
        }
        try {
            // Unlike jumpInActivity, this logged-in branch runs no privilege check and rewrites to
            // the page host rather than the main host.
            uri = TextUtils.isEmpty(uri) ? UriUtils.buildResUri(schemeKey, pageHostKey, -1, null) :
                    withPageHost(uri);
            Intent intent = buildIntent(uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ApplicationHolder.getApplication().startActivity(intent);
        } catch (Exception e) {
            Logger.error("goToFirstPageBeforePassUri", e);
            // Any failure, such as no activity matching the intent, falls back to the home page
            // through this same method, so it passes the whitelist and login checks again.
            startJumpOrFallback(UriUtils.buildResUri(schemeKey, hostKey, R2.string.path_home, null));
        }
    }

    /**
     * 继续执行登录前记录的跳转。
     */
    public static void resumePendingJump() {
        // jump reads pendingUri before it is cleared, so the stored target is replayed only once.
        if (!TextUtils.isEmpty(pendingUri)) {
            UriJumper.jump(pendingUri);
            pendingUri = null;
        }
    }

    /**
     * 在当前Activity中跳转指定地址。
     *
     * @param uri 跳转地址。
     * @param top 当前Activity。
     */
    private static void jumpInActivity(String uri,
                                       Activity top) {
        // 1、判断是否通过白名单路径
        String path = Uri.parse(uri).getPath();
        if (whitelistPaths.contains(path)) {
            uri = withMainHost(uri);
            startJumpActivity(uri, top);
            return;
        }
        // 2、判断是否已经登陆
        LoginBean loginBean = LoginBean.getLoginBean();
        if (TextUtils.isEmpty(loginBean.getUserId())) {
            pendingUri = uri;
            // path_login is one of the whitelist entries added in the static block.
            jump(UriUtils.buildResUri(schemeKey, hostKey, R2.string.path_login, null));
            return;
        }
        // 3、判断用户权限
        Privilege privilege = findPrivilege(uri);
        // No matching restriction record means the page is open to this user.
        if (null == privilege) {
            startJumpActivity(withMainHost(uri), top);
            return;
        }
        // A restriction shows its description in a dialog whose only button closes it; no
        // navigation happens.
        LftOneButtonDialog dialog = new LftOneButtonDialog(top);
        dialog.setContentText(privilege.getAccessDescribe());
        dialog.setButton("确定", new DismissClickListener(dialog));
        dialog.show();
    }

    /**
     * 根据地址查询权限。
     *
     * @param url 跳转地址.
     * @return 受限时返回带提示信息的权限记录，可进入时返回null。
     */
    public static Privilege findPrivilege(String url) {
        Privilege privilege = null;
        LoginBean.UserInfoBean userInfo = LoginBean.getLoginBean().getUserInfo();
        // Without user info or a level, a synthetic restriction carrying a contact-support message
        // is returned, so jumpInActivity shows the dialog instead of navigating.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getUserLevel())
                || TextUtils.isEmpty(userInfo.getUserLevel())) {
            privilege = new Privilege();
            privilege.setAccessDescribe("未查询到你所拥有的权限，请联系客服人员");
            return privilege;
        }
        Uri uri = Uri.parse(url);
        // The lookup key is rebuilt from the scheme, the page host and the path only, so any
        // incoming host and query are ignored; a uri with path /order and query id=1 matches the
        // same record as one without the query.
        String pagePath = UriUtils.buildUri(
                ResUtils.getString(schemeKey),
                ResUtils.getString(pageHostKey),
                uri.getPath(),
                null);
        String cityId = userInfo.getCityId();
        String levelId = userInfo.getUserLevel();
        // If the application is not a SessionProvider, or the city or level is empty, no query
        // runs and null is returned, which callers treat as allowed.
        if (ApplicationHolder.getApplication() instanceof SessionProvider && !TextUtils.isEmpty(cityId) && !TextUtils.isEmpty(levelId)) {
            List<Privilege> privileges = ((SessionProvider) ApplicationHolder.getApplication()).getSession()
                    .getPrivilegeDao().queryBuilder().where(PrivilegeDao.Properties.funcUri.eq(pagePath),
                            PrivilegeDao.Properties.cityId.eq(cityId),
                            PrivilegeDao.Properties.levelId.eq(levelId))
                    .build().list();
            // When several records match the funcUri, city and level, the first returned is used.
            if (privileges.size() > 0) {
                privilege = privileges.get(0);
            }
        }
        return privilege;
    }

    /**
     * 指定pageHost查询权限。
     */
    public static Privilege findPrivilegeById(int id) {
        // id goes where the R2.string path keys go elsewhere in this class.
        String fullUri = UriUtils.buildResUri(schemeKey, pageHostKey, id, null);
        return findPrivilege(fullUri);
    }

    /**
     * 将指定uri，替换为主host。
     *
     * @param origin 原uri。
     * @return 返回替换好的uri。
     */
    private static String withMainHost(String origin) {
        return replaceHost(origin, ResUtils.getString(hostKey));
    }

    /**
     * 将指定uri，替换为pageHost。
     *
     * @param origin 原uri。
     * @return 返回替换好的uri。
     */
    private static String withPageHost(String origin) {
        return replaceHost(origin, ResUtils.getString(pageHostKey));
    }

    /**
     * 替换host.
     *
     * @param origin 原uri。
     * @param silent 新的host。
     * @return 返回替换好的uri。
     */
    private static String replaceHost(String origin, String silent) {
        // Scheme, path and query come from the original and the host is replaced; other parts of
        // the original, such as a fragment, are not passed on.
        Uri uri = Uri.parse(origin);
        origin = UriUtils.buildUri(
                uri.getScheme(),
                silent,
                uri.getPath(),
                uri.getQuery());
        return origin;
    }

    /**
     * 启动跳转。
     *
     * @param uri 目标地址。
     * @param top 当前Activity。
     */
    private static void startJumpActivity(String uri, Activity top) {
        try {
            Intent intent = buildIntent(uri);
            // A failed start is only logged, so the user stays on the current activity.
            top.startActivity(intent);
        } catch (Exception e) {
            Logger.error("ActivityNotFoundException", e);
        }
    }

    /**
     * 构建Intent.
     *
     * @param uri 跳转地址.
     */
    private static Intent buildIntent(String uri) {
        Intent intent = new Intent();
        // The intent is implicit, so the target activity's intent filter must declare this action,
        // the DEFAULT category that startActivity adds to implicit intents, and a data entry
        // matching the uri.
        intent.setAction(jumpAction);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse(uri));
        return intent;
    }
}
