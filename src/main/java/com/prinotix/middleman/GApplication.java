/*
 * Application object that stores itself as a static singleton, then sets up each SDK from onCreate
 * in a fixed sequence. The sequence is: core library, shared web view settings, Weex modules and
 * engine, Umeng analytics, share platforms, JPush, and last the greenDAO database. The database
 * session is the shared state handed out through getSession, and it is created last. So getSession
 * returns null until onCreate has run to its end, and getInstance returns null until onCreate has
 * started.
 */
package com.prinotix.middleman;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.support.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.belbetra.commonwidget.WebViewConfig;
import com.github.moduth.blockcanary.BlockCanary;
import com.prinotix.base.other.greendao.helper.PrivilegeOpenHelper;
import com.prinotix.base.other.greendao.provider.SessionProvider;
import com.prinotix.base.other.greendao.utils.PrivilegeDaoMaster;
import com.prinotix.base.other.greendao.utils.PrivilegeDaoSession;
import com.prinotix.base.other.weex.adapter.GlideImageAdapter;
import com.prinotix.base.other.weex.component.WXCOWaveView;
import com.prinotix.base.other.weex.module.WXMOHttp;
import com.prinotix.base.other.weex.module.WXMOUtils;
import com.prinotix.middleman.support.BlockCanaryConfig;
import com.prinotix.middleman.utils.ChannelUtils;
import com.prinotix.middleman.module.other.WeexModule.WXMALERTUtils;
import com.prinotix.middleman.module.other.WeexModule.WXMCALLUtils;
import com.prinotix.middleman.module.other.WeexModule.WXMLOADINGUtils;
import com.prinotix.middleman.module.other.WeexModule.WXMNOTIFYUtils;
import com.prinotix.middleman.module.other.WeexModule.WXMPUSHUtils;
import com.taobao.weex.InitConfig;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.common.WXException;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.Config;
import com.bradania.library.common.util.log.Logger;

public class GApplication extends MultiDexApplication implements SessionProvider {

    /**
     * Session over the "lft-db" database, created in initDatabase and exposed through the
     * SessionProvider contract.
     */
    private PrivilegeDaoSession daoSession;


    private static GApplication instance;
    private static final String userAgentSuffix = " lftul/1.0";


    public static GApplication getInstance() {
        return instance;
    }

    @Override
    public PrivilegeDaoSession getSession() {
        return daoSession;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any init step, so code triggered by those steps can already reach
        // getInstance.
        instance = this;
        initCore();
        initCommonWidget();
        initWeex();
        initUmeng();
        initAnalytics();
        initJPush();
        initDatabase();
    }

    private void initCommonWidget() {
        WebViewConfig.getInstance().setUserAgent(userAgentSuffix);
        // Every web view URL is passed to UrlSchemeHandler, which takes over links that use the
        // app's custom scheme.
        WebViewConfig.getInstance().setUrlInterceptor(new UrlSchemeHandler(this));
    }


    /**
     * Installs BlockCanary with the 500 ms threshold and log path from BlockCanaryConfig, and
     * starts monitoring.
     */
    private void initBlockCanary() {
        BlockCanary.install(this, new BlockCanaryConfig(this)).start();
    }

    private void initDatabase() {
        // The database is opened synchronously on the main thread, before onCreate returns.
        SQLiteDatabase db = new PrivilegeOpenHelper(this, "lft-db").getWritableDatabase();
        daoSession = new PrivilegeDaoMaster(db).newSession();
    }

    private void initJPush() {
        JPushInterface.setDebugMode(AppConfig.DEBUG);
        JPushInterface.init(this);
    }

    private void initUmeng() {
        // Stays null if the package lookup throws; Umeng is then still started, with a null key.
        String appkey = null;
        try {
            ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            String umengAppKey = "UMENG_APPKEY";
            appkey = applicationInfo.metaData.getString(umengAppKey);/*//获取友盟key*/
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        MobclickAgent.startWithConfigure(new MobclickAgent.UMAnalyticsConfig(getApplicationContext(), appkey, ChannelUtils.getChannel()));
    }

    private void initAnalytics() {
        MobclickAgent.setDebugMode(false);
        MobclickAgent.enableEncrypt(true);
        // Config.DEBUG is the Umeng social SDK switch, kept in step with AppConfig.DEBUG. The
        // share platform setup that follows runs on an RxJava io worker, off the main thread, so
        // it may finish after onCreate returns.
        Config.DEBUG = AppConfig.DEBUG;

        //init mShareAPI
        io.reactivex.schedulers.Schedulers.io().createWorker().schedule(new SharePlatformInit(this));
    }

    private void initWeex() {
        InitConfig initConfig = new InitConfig.Builder()
                .setImgAdapter(new GlideImageAdapter())
                .build();
        //注册模块
        try {
            // If one registration throws WXException, the rest of this block is skipped and only
            // logged, yet initialize below still runs. The string names are what Weex scripts use
            // to look these modules and the component up.
            WXSDKEngine.registerModule("utilsModule", WXMOUtils.class);
            WXSDKEngine.registerModule("lft_callphone", WXMCALLUtils.class);
            WXSDKEngine.registerModule("lft_alert", WXMALERTUtils.class);
            WXSDKEngine.registerModule("lft_push", WXMPUSHUtils.class);
            WXSDKEngine.registerModule("lftHttp", WXMOHttp.class);
            WXSDKEngine.registerModule("lft_loading", WXMLOADINGUtils.class);
            WXSDKEngine.registerModule("lft_notify", WXMNOTIFYUtils.class);
            WXSDKEngine.registerComponent("waveView", WXCOWaveView.class, false);
        } catch (WXException e) {
            Logger.error("GApplication", e);
        }
        WXSDKEngine.initialize(this, initConfig);

    }

    private void initCore() {
        // initCore runs first in onCreate, so ApplicationHolder is set up before later code such
        // as PushTagManager reads ApplicationHolder.getContext.
        com.bradania.library.ApplicationHolder.Initializer.init(this);
        com.bradania.library.ApplicationHolder.Initializer.setDebug(AppConfig.DEBUG);
        com.bradania.library.ApplicationHolder.Initializer.start();
    }

}
