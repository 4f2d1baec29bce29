/*
 * Receives the splash startup result and picks the next step. With no data URI on the intent it
 * posts the activity's ads runnable after 500 ms; otherwise it passes the URI string to UriJumper.
 * Nothing happens while the activity's handler is null.
 */
package com.prinotix.middleman.module.presenter;

import android.net.Uri;

import com.prinotix.base.util.UriJumper;

import io.reactivex.functions.Consumer;

class SplashConsumer implements Consumer<Boolean> {
    final SplashActivity activity;

    SplashConsumer(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        navigateNext(aBoolean);
    }

    public void navigateNext(@SuppressWarnings("unused") Boolean aBoolean) throws Exception {
        if (activity.handler != null) {
            Uri u = activity.getIntent().getData();
            if (u == null) {
                activity.handler.postDelayed(activity.startAdsRunnable, 500);
            } else {
                UriJumper.startJumpOrFallback(u.toString());
            }
        }
    }
}
