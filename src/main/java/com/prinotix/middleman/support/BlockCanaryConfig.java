/*
 * BlockCanary settings for GApplication.initBlockCanary: a 500 ms main-thread block threshold, and
 * a log directory built from the package name plus the current time formatted by DateUtils.
 */
package com.prinotix.middleman.support;

import android.content.Context;
import android.text.format.DateUtils;

import com.github.moduth.blockcanary.BlockCanaryContext;

public class BlockCanaryConfig extends BlockCanaryContext {
    private Context context;
    private static final int thresholdMs = 500;

    public BlockCanaryConfig(Context context) {
        // Storing the application context avoids holding on to an Activity that may be passed in.
        this.context = context.getApplicationContext();
    }

    // block threshold in milliseconds
    @Override
    public int provideBlockThreshold() {
        return thresholdMs;
    }

    // directory the block logs are written to
    @Override
    public String providePath() {
        // Rebuilt from the current time on every call, so calls at different times can return
        // different directories.
        return "/blockcanary/" + context.getPackageName()

                + "/" + DateUtils.formatDateTime(context, System.currentTimeMillis(), 524288);
    }
}
