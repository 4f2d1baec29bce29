/*
 * Runnable that GApplication.initAnalytics schedules on an RxJava io worker. It obtains the
 * UMShareAPI instance for the application context, then registers the Weixin, Sina Weibo and QQ
 * keys from AppConfig with Umeng's PlatformConfig.
 */
package com.prinotix.middleman;

import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

class SharePlatformInit implements Runnable {


    final GApplication application;

    SharePlatformInit(GApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        UMShareAPI.get(application.getApplicationContext());
        PlatformConfig.setWeixin(AppConfig.weixinAppId, AppConfig.weixinAppSecret);
        PlatformConfig.setSinaWeibo(AppConfig.weiboAppKey, AppConfig.weiboAppSecret, AppConfig.weiboRedirectUrl);
        PlatformConfig.setQQZone(AppConfig.qqAppId, AppConfig.qqAppKey);
    }
}
