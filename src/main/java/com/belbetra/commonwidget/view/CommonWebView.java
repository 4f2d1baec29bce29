/*
 * A WebView that fixes its settings at construction and keeps cookies in step with a local cookie
 * store. When cookie sync is enabled, every non-javascript loadUrl and every reload first clears
 * WebView cookies: all of them on API 21 and above, only session cookies before that. For hosts
 * matching the url pattern, it then copies cookies from PersistentCookieStore back in; on API 21
 * and above that copy finishes asynchronously in CookieRemoveCallback. The last real url is
 * remembered so that reload can repeat the sync. clearWebCache deletes the cache directory that
 * configureSettings points the WebView at.
 */
package com.belbetra.commonwidget.view;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bradania.library.storage.CacheCleaner;
import com.belbetra.commonwidget.WebViewConfig;
import com.belbetra.net.cookie.PersistentCookieStore;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.storage.FileUtils;
import com.bradania.library.common.util.log.Logger;

import java.io.File;
import java.util.regex.Pattern;

import okhttp3.Cookie;

@SuppressWarnings("deprecation")
public class CommonWebView extends WebView {

    /**
     * Appended to FileUtils.rootPath. The result serves as both the database and app cache path,
     * and clearWebCache deletes that directory.
     */
    private static final String WEBCACHE_DIR = "/webcache";
    /**
     * setCookies matches this only against the scheme plus "://" plus the host. The scheme must
     * start with http, and the host must contain the literal ".webapp.example" with a dot in
     * front, so a host that begins directly with "webapp" does not match.
     */
    private static final String URL_PATTERN_TEXT = "^http.*//.*\\.webapp\\.example.*$";
    private static final String TAG = "CommonWebView";
    private Context context;
    /**
     * The last url passed to loadUrl that was not a javascript: call; reload re-syncs cookies for
     * it.
     */
    private String lastUrl;
    /**
     * When false, loads and reloads leave WebView cookies untouched.
     */
    private boolean cookieSyncEnabled = true;
    private Pattern urlPattern = Pattern.compile(URL_PATTERN_TEXT);

    public CommonWebView(Context context) {
        super(context);
        initialize(context);
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public CommonWebView(Context context, AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {

        this.context = context;

        // Remote content debugging applies to the whole process and is turned on only in debug
        // builds on KitKat or newer.
        if (ApplicationHolder.isDebug() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        if (Build.MANUFACTURER != null) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        WebSettings webSettings = getSettings();
        configureSettings(webSettings);
        // Runs once at construction, so these named bridge objects are gone before any page loads.
        removeJavascriptInterfaces();
    }

    private void applySecuritySettings(WebSettings webSettings) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
    }

    /**
     * 移除一些JavaScript接口
     */
    private void removeJavascriptInterfaces() {
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibilityTraversal");
        removeJavascriptInterface("accessibility");
    }

    @Override
    public void loadUrl(String url) {
        Logger.log(TAG, url);
        // String.valueOf turns a null url into "null", so this check never throws. javascript:
        // calls skip the cookie sync and do not replace lastUrl, so reload still targets the last
        // real page.
        if (!String.valueOf(url).startsWith("javascript")) {
            syncCookies(context, url);
            lastUrl = url;
        }
        super.loadUrl(url);
    }

    @Override
    public void reload() {
        // 重新加载前同步cookie
        if (lastUrl != null) {
            syncCookies(context, lastUrl);
        }
        super.reload();
    }

    @Override
    public void goBack() {
        super.goBack();
    }

    @Override
    public void goBackOrForward(int steps) {
        super.goBackOrForward(steps);
    }

    /**
     * 截取Domain
     *
     * @param url url
     * @return domain
     */
    private String extractDomain(String url) {
        String domain = url.replace("http://", "").replace("https://", "");
        if (domain.contains("/")) {
            domain = domain.substring(0, domain.indexOf('/'));
        }
        return domain;
    }


    /**
     * 同步cookie
     *
     * @param context Context
     * @param url     接口连接/加载页面
     */
    private void syncCookies(Context context, String url) {
        if (cookieSyncEnabled) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // Before Lollipop, CookieManager needs CookieSyncManager created before use and
                // synced afterwards.
                CookieSyncManager.createInstance(context);
            }
            CookieManager cookieManager = CookieManager.getInstance();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Removes every cookie, not only session cookies, and returns at once. The stored
                // cookies are written back later in CookieRemoveCallback, after this method
                // returns and after loadUrl has gone on to super.loadUrl.
                cookieManager.removeAllCookies(new CookieRemoveCallback(this, context, cookieManager, url));
            } else {
                // The older path runs synchronously: session cookies are dropped, stored cookies
                // are set, and sync then persists them.
                cookieManager.removeSessionCookie(); // 移除当前会话cookie
                setCookies(context, cookieManager, url);
                CookieSyncManager.getInstance().sync();
            }
        }
    }

    final void setCookies(Context context, CookieManager cookieManager, String url) {
        // Urls that yield no host get no cookies.
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        // Only the scheme and host are matched, so the path and port never decide whether cookies
        // are copied.
        if (host != null && urlPattern.matcher(uri.getScheme() + "://" + host).matches()) {
            // 使用本地缓存的cookie设置cookie
            for (Cookie cookie : new PersistentCookieStore(context).getCookies()) {
                cookieManager.setCookie(extractDomain(url), cookie.toString());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumeTimers and pauseTimers act on every WebView in the process, so pausing one
        // instance also stops JavaScript timers in all the others.
        resumeTimers();
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseTimers();
    }

    public void setCookieSyncEnabled(boolean cookieSyncEnabled) {
        this.cookieSyncEnabled = cookieSyncEnabled;
    }

    private void configureSettings(WebSettings webSettings) {

        applySecuritySettings(webSettings);

        // Read once, at construction; a suffix set on WebViewConfig later only reaches WebViews
        // created afterwards.
        String userAgent = webSettings.getUserAgentString();
        webSettings.setUserAgentString(userAgent + WebViewConfig.getInstance().getUserAgent());

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            webSettings.setSavePassword(false);
        }

        /**
         *  设置支持JavaScript脚本
         */
        webSettings.setJavaScriptEnabled(true);

        /**
         *  设置支持缩放
         */
        webSettings.setSupportZoom(true);

        /**
         * 设置内置的缩放控件
         */
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true); // 设置此属性，可任意比例缩放。大视图模式

        /**
         * 设置默认编码utf-8
         */
        webSettings.setDefaultTextEncodingName("utf-8");

        // 单列布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.setAllowFileAccess(true);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setSavePassword(false);
        // The database and app cache share this directory, which clearWebCache later deletes.
        String cacheDirPath = FileUtils.rootPath + WEBCACHE_DIR;
        Logger.log("cacheDirPath=" + cacheDirPath);
        webSettings.setDatabasePath(cacheDirPath);
        webSettings.setAppCachePath(cacheDirPath);
        webSettings.setAppCacheEnabled(true);
        /**
         * 混合内容处理
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //MIXED_CONTENT_COMPATIBILITY_MODE: 允许加载不安全来源的图片等被动内容，不允许加载不安全来源的脚本等主动内容；
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    /**
     * 用这个方法清除数据
     */
    public void clearWebCache() {

        // Failures deleting either database are printed and ignored, so the directory cleanup
        // below still runs.
        try {
            context.deleteDatabase("webview.db");
            context.deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 清理 webcache 目录
        File cacheDir = new File(FileUtils.rootPath + WEBCACHE_DIR);
        Logger.log("appCacheDir path=" + cacheDir.getAbsolutePath());

        // 清理 webviewCache 目录
        File dbDir = new File(FileUtils.rootPath + "/webviewCache");
        Logger.log("webviewCacheDir path=" + dbDir.getAbsolutePath());

        // Each directory is removed only if it exists, and the two are cleared independently.
        if (dbDir.exists()) {
            CacheCleaner.deleteFile(dbDir.getPath());
        }

        if (cacheDir.exists()) {
            CacheCleaner.deleteFile(cacheDir.getPath());
        }
    }
}
