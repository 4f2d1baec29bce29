/*
 * Relays web view reload outcomes through broadcasts. The static senders fire one of two actions,
 * and a receiver built with a ResultListener turns them into onResult(true) or onResult(false).
 * The two-argument constructor registers the receiver at once with the filter from
 * createIntentFilter. The one-argument constructor leaves registration to the caller, who can pass
 * the same filter.
 */
package com.prinotix.base.component.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class WebViewReceiver extends BroadcastReceiver {

    private final static String ACTION_RELOAD = "com.android.yl.webview.reload";
    private final static String ACTION_RELOAD_FAIL = "com.android.yl.webview.reload.fail";
    /**
     * This must be non-null by the time a matching broadcast arrives, because onReceive calls it
     * directly.
     */
    private ResultListener listener;

    public WebViewReceiver(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * Registers itself on the context; the owner unregisters it with context.unregisterReceiver.
     */
    public WebViewReceiver(Context context, ResultListener listener) {
        this(listener);
        context.registerReceiver(this, createIntentFilter());
    }

    //发送重载广播
    public static void sendReloadBroadcast(Context context) {
        Intent intent = new Intent();
        intent.setAction(ACTION_RELOAD);
        context.sendBroadcast(intent);
    }

    //发送重载失败广播
    public static void sendReloadFailBroadcast(Context context) {
        Intent intent = new Intent();
        intent.setAction(ACTION_RELOAD_FAIL);
        context.sendBroadcast(intent);
    }

    public IntentFilter createIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_RELOAD);
        filter.addAction(ACTION_RELOAD_FAIL);
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The filter admits only these two actions. Any other action falls through the switch
        // without a callback.
        switch (intent.getAction()) {
            case ACTION_RELOAD:
                listener.onResult(true);
                break;
            case ACTION_RELOAD_FAIL:
                listener.onResult(false);
                break;
        }
    }

    public interface ResultListener {
        void onResult(Boolean isSuccess);
    }
}
