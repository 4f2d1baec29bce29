/*
 * Launch screen. It first runs PrivilegeSyncOnSubscribe on the io scheduler and delivers the
 * result to SplashConsumer on the main thread. loadAd shows one cached opening ad, chosen by
 * rotating from the stored "show_ad_index". The ad stays for three seconds before enterNextPage
 * picks home, gesture login or onboarding. Tapping the ad opens the promotion page and finishes
 * the activity instead, after cancelling the countdown. onDestroy removes the pending runnable and
 * cancels the timer so nothing routes after the activity is gone.
 */
package com.prinotix.middleman.module.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belbetra.app.yl.R;
import com.prinotix.base.api.AppPaths;
import com.prinotix.base.component.activity.presenter.BasePromoteActivity;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.prinotix.base.util.CacheFiles;
import com.prinotix.base.util.UriJumper;
import com.prinotix.middleman.module.bean.OpenAdsResponse;
import com.prinotix.middleman.module.view.SplashDelegate;
import com.prinotix.middleman.service.PullOpenAdsService;
import com.bradania.library.common.base.util.UriUtils;
import com.bradania.library.storage.PrefsManager;

import io.reactivex.Observable;

import java.util.List;

/**
 * 该类描述：启动页，显示开屏广告
 */
public class SplashActivity extends BaseLftActivity<SplashDelegate> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If this activity is not the task root and was started from the launcher with
        // ACTION_MAIN, it finishes. Tapping the icon while the task already exists then does not
        // restart the flow on top of it.
        checkTaskRoot();
    }

    /**
     * 检查task根
     */
    private void checkTaskRoot() {
        // 检查当前activity是否为task的根，不是且由桌面启动时直接关闭
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                }
            }
        }
    }

    @Override
    public void setupViews() {
        view.setClickListeners(this, R.id.img_open_ad);
        // The ad image stays hidden until loadAd finds an ad to show.
        view.imgOpenAd.setVisibility(View.GONE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The sync work runs on an io thread. Its result is delivered on the main thread, where
        // views can be touched.
        Observable.create(new PrivilegeSyncOnSubscribe(this))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SplashConsumer(this));
    }

    /**
     * 设定好跳转地址并跳转
     *
     */
    private void enterNextPage() {
        // A logged-in user goes home. A returning user who is not logged in gets openLogin(true),
        // which still falls back to account login when no gesture is stored. On first open the
        // flag is set and onboarding is shown. Every branch ends in finish().
        if (!TextUtils.isEmpty(LoginBean.getLoginBean().getUserId())) {
            //登录了，直接跳到首页
            UriJumper.jump(UriUtils.buildResUri(R.string.custome_uri_scheme, R.string.custome_uri_host_inside, R.string.custome_uri_path_home, null));
        } else if (!PrefsManager.getInstance().getBoolean("is_first_open", true)) {
            //没有登录，登录过就跳转到手势登录界面，否则跳转到账号登录
            LoginActivity.openLogin(true);
        } else {
            // The flag is committed before onboarding opens, so the next launch goes straight to
            // login.
            PrefsManager.getInstance().commitBoolean("is_first_open", false);
            //显示新手引导界面
            NavigationActivity.openActivity(context, NavigationActivity.class);
        }
        finish();
    }

    /**
     * 显示开屏广告并开始倒计时，倒计时结束，跳转到下个界面。
     */
    private void loadAd() {
        // The timer runs for 3000 ms with 1000 ms ticks. It is created even when there is no ad,
        // but it is started only after an ad image is loaded.
        adCountDownTimer = new AdCountDownTimer(SPLASH_DURATION_MS, TICK_INTERVAL_MS);
        //选择缓存广告
        OpenAdsResponse adsBean = (OpenAdsResponse) CacheFiles.loadObject(AppPaths.OPEN_ADS);

        // With no cached ads, the next page opens at once and no timer runs.
        if (null == adsBean || adsBean.getAdlist() == null || adsBean.getAdlist().size() <= 0) {
            enterNextPage();
            return;
        }

        //获取展示广告的index
        int showAdIndex = PrefsManager.getInstance().getInt("show_ad_index", -1);
        List<OpenAdsResponse.AdItem> adsList = adsBean.getAdlist();
        // The next ad after the stored index, wrapping around the list. With 3 ads: the default -1
        // gives 0, a stored 0 gives 1, and a stored 2 gives (2 + 1) % 3 = 0.
        adItem = adsList.get((showAdIndex + 1) % adsList.size());

        //显示广告
        if (adItem != null) {
            view.imgOpenAd.setVisibility(View.VISIBLE);
            // skipMemoryCache with DiskCacheStrategy.NONE makes Glide fetch the picture from its
            // URL every time without caching it.
            Glide.with(context)
                    .load(adItem.getPicUrl())
                    .apply(new RequestOptions().fitCenter().dontAnimate().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(view.imgOpenAd);
            adCountDownTimer.start();
        }
    }

    OpenAdsResponse.AdItem adItem;

    @Override
    protected void handleClick(int id, View view) {
        switch (id) {
            case R.id.img_open_ad:
                // The timer is cancelled and cleared so onFinish cannot also route to the next
                // page after the promotion page opens.
                BasePromoteActivity.start(context, adItem.toShareDataBean());
                if (adCountDownTimer != null) {
                    adCountDownTimer.cancel();
                    adCountDownTimer = null;
                }
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 启动广告拉取服务并加载开屏广告，用完置为null
     */
    Runnable startAdsRunnable = new StartAdsRunnable();

    private class StartAdsRunnable implements Runnable {
        @Override
        public void run() {
            Intent intent = new Intent(context, PullOpenAdsService.class);
            // The ad service is started first, then loadAd reads the ads that are already cached.
            startService(intent);
            loadAd();
        }
    }

    /**
     * 主线程Handler
     */
    Handler handler = new Handler();

    /**
     * 封装广告倒计时
     */
    private class AdCountDownTimer extends CountDownTimer {

        AdCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            enterNextPage();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((adCountDownTimer != null && keyCode == KeyEvent.KEYCODE_BACK)) {
            // Back during the countdown routes at once by calling onFinish. The timer keeps
            // running until onDestroy cancels it, and super still gets the key.
            adCountDownTimer.onFinish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The runnable must be removed while the reference still exists. Only after that are the
        // fields set to null.
        handler.removeCallbacks(startAdsRunnable);
        startAdsRunnable = null;
        handler = null;
        if (adCountDownTimer != null) {
            adCountDownTimer.cancel();
            adCountDownTimer = null;
        }

    }

    /**
     * How long the ad is shown and the tick spacing. onTick does nothing, so only the 3000 ms
     * total matters.
     */
    private static final int SPLASH_DURATION_MS = 3000;
    private static final int TICK_INTERVAL_MS = 1000;
    private AdCountDownTimer adCountDownTimer;

}
