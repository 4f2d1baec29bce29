/*
 * Static entry points onto Glide: photo cache directories, the Glide singleton, test-only setup
 * and teardown, and a request manager for each kind of host, each cast to LftRequestManager.
 */
package com.prinotix.base.other.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.support.annotation.VisibleForTesting;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bumptech.glide.Glide;

import java.io.File;

public final class GlideHelper {

    private GlideHelper() {}

    /**
     * 使用默认名称的缓存路径
     *
     * @param context 上下文
     */
    @Nullable
    public static File getPhotoCacheDir(Context context) {
        // Uses Glide's default cache folder name; the result is null when the cache directory
        // cannot be obtained.
        return Glide.getPhotoCacheDir(context);
    }

    /**
     * 使用 {@code cacheName}作为缓存路径
     *
     * @param context   上下文
     * @param cacheName 缓存路径名称
     */
    @Nullable
    public static File getPhotoCacheDir(Context context, String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    /**
     * 获取 Glide 实例
     *
     * @param context 上下文
     */
    public static Glide getRequestManager(Context context) {
        // Returns the process-wide Glide instance from Glide.get, not a per-context request
        // manager.
        return Glide.get(context);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(Glide glide) {
        // Replaces the Glide singleton for a test; pair it with tearDown so one test's instance
        // does not carry into the next.
        Glide.init(glide);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        Glide.tearDown();
    }

    public static LftRequestManager getGlideRequests(Context context) {
        // Each overload casts what Glide.with returns; if Glide hands back a manager of another
        // type, the cast throws ClassCastException.
        return (LftRequestManager) Glide.with(context);
    }

    public static LftRequestManager with(Activity activity) {
        return (LftRequestManager) Glide.with(activity);
    }

    public static LftRequestManager with(FragmentActivity activity) {
        return (LftRequestManager) Glide.with(activity);
    }

    public static LftRequestManager with(Fragment fragment) {
        return (LftRequestManager) Glide.with(fragment);
    }

    public static LftRequestManager with(android.support.v4.app.Fragment fragment) {
        return (LftRequestManager) Glide.with(fragment);
    }

    public static LftRequestManager with(View view) {
        return (LftRequestManager) Glide.with(view);
    }
}
