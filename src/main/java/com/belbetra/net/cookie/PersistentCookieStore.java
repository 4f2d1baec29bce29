/*
 * Keeps cookies as SharedPreferences strings keyed by domain, path and name, so a newer cookie
 * with the same three replaces the older one. OkHttp calls saveFromResponse after each response
 * and loadForRequest before each request. loadForRequest and other callers read through
 * getCookies, which parses every stored entry again on each call and drops expired ones.
 */
package com.belbetra.net.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 保存在 SharedPreferences 中的 Cookie：作为 OkHttp 的 {@link CookieJar} 保存接口返回的 Cookie，
 * 网页加载前由 CommonWebView 同步给 WebView。
 */
public class PersistentCookieStore implements CookieJar {

    private static final String PREFS_NAME = "lft_cookies";
    private static final String KEY_SEPARATOR = "|";
    private final SharedPreferences preferences;

    public PersistentCookieStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : cookies) {
            // The key "domain|path|name" follows how cookies are identified; the value is the
            // cookie's Set-Cookie text, which Cookie.parse reads back later.
            editor.putString(cookie.domain() + KEY_SEPARATOR + cookie.path() + KEY_SEPARATOR + cookie.name(), cookie.toString());
        }
        editor.apply();
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matched = new ArrayList<>();
        for (Cookie cookie : getCookies()) {
            if (cookie.matches(url)) {
                matched.add(cookie);
            }
        }
        return matched;
    }

    /**
     * 删除全部 Cookie（退出登录时）
     */
    public void removeAll() {
        preferences.edit().clear().apply();
    }

    /**
     * @return 未过期的全部 Cookie
     */
    public List<Cookie> getCookies() {
        List<Cookie> cookies = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            String domain = entry.getKey().substring(0, entry.getKey().indexOf(KEY_SEPARATOR));
            Cookie cookie = Cookie.parse(HttpUrl.parse("https://" + domain + "/"), String.valueOf(entry.getValue()));
            // Cookies that fail to parse, or whose expiry is not after now, are skipped here but
            // stay in the preferences until removeAll.
            if (cookie != null && cookie.expiresAt() > now) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }
}
