/*
 * Compile-time constants for the build's identity and third-party SDK keys. DEBUG drives the JPush
 * and Umeng debug switches in GApplication, applicationId prefixes the JPush permission name, and
 * the Weixin, Weibo and QQ values are registered by SharePlatformInit.
 */
package com.prinotix.middleman;

final public class AppConfig {
    public static final boolean DEBUG = false;
    public static final String applicationId = "com.belbetra.app.yl";
    public static final String buildType = "release";
    public static final String flavor = "Deploy";
    public static final int versionCode = 11;
    public static final String versionName = "1.0.8";
    public static final String qqAppId = "YOUR_QQ_APP_ID";
    public static final String qqAppKey = "YOUR_QQ_APP_KEY";
    public static final String weiboAppKey = "YOUR_WEIBO_APP_KEY";
    public static final String weiboRedirectUrl = "http://sns.whalecloud.com/sina2/callback";
    public static final String weiboAppSecret = "YOUR_WEIBO_APP_SECRET";
    public static final String weixinAppId = "YOUR_WEIXIN_APP_ID";
    public static final String weixinAppSecret = "YOUR_WEIXIN_APP_SECRET";
}
