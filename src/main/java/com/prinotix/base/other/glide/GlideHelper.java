package com.prinotix.base.other.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.support.annotation.VisibleForTesting;
import android.support.annotation.af;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bumptech.glide.d_2;

import java.io.File;

/**
 * This class has static entry points only, and the private constructor blocks instances.
 */
public final class GlideHelper {

    private GlideHelper() {}

    /**
     * 使用默认名称的缓存路径
     *
     * @param context 上下文
     */
    @af
    public static File getPhotoCacheDir(Context context) {
        return d_2.a(context);
    }

    /**
     * 使用 {@code cacheName}作为缓存路径
     *
     * @param context   上下文
     * @param cacheName 缓存路径名称
     */
    @af
    public static File getPhotoCacheDir(Context context, String cacheName) {
        return d_2.a(context, cacheName);
    }

    /**
     * 获取 d_2 实例
     *
     * @param context 上下文
     */
    public static d_2 getRequestManager(Context context) {
        return d_2.b(context);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(d_2 glide) {
        d_2.a(glide);
    }

    /**
     * This is a test hook paired with init, so call it after a test that replaced the instance.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        d_2.a();
    }

    public static LftRequestManager getGlideRequests(Context context) {
        // The cast throws ClassCastException if the returned manager is not an LftRequestManager.
        // The same holds for every with overload below.
        return (LftRequestManager) d_2.c(context);
    }

    public static LftRequestManager with(Activity activity) {
        return (LftRequestManager) d_2.a(activity);
    }

    public static LftRequestManager with(FragmentActivity activity) {
        return (LftRequestManager) d_2.a(activity);
    }

    public static LftRequestManager with(Fragment fragment) {
        return (LftRequestManager) d_2.a(fragment);
    }

    public static LftRequestManager with(android.support.v4.app.Fragment fragment) {
        return (LftRequestManager) d_2.a(fragment);
    }

    public static LftRequestManager with(View view) {
        return (LftRequestManager) d_2.a(view);
    }
}
