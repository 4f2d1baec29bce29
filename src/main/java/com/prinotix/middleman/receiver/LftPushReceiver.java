/*
 * Handles taps on JPush notifications by reading the JSON extras attached to the notification and
 * navigating inside the app. A non-empty funcUri entry is opened directly; otherwise a home URI is
 * built from string resources and opened. Broadcasts with any other action are ignored.
 */
package com.prinotix.middleman.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.belbetra.app.yl.R;
import com.prinotix.base.util.JsonUtils;
import com.prinotix.base.util.UriJumper;
import com.bradania.library.common.util.log.Logger;
import com.bradania.library.common.base.util.UriUtils;

import java.util.Map;

public class LftPushReceiver extends BroadcastReceiver {

    private static final String TAG = "LftPushReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Bundle bundle = intent.getExtras();
            String extrasStr = bundle.getString(JPushInterface.EXTRA_EXTRA);
            Logger.log(TAG, extrasStr);
            try {
                // Parsing and jumping sit inside the try, so malformed extras or a failed jump are
                // logged instead of escaping the receiver.
                Map<String, String> map = JsonUtils.fromJsonMap(extrasStr, String.class);
                String funcUri = map.get("funcUri");
                if (!TextUtils.isEmpty(funcUri)) {
                    UriJumper.startJumpOrFallback(funcUri);
                } else {
                    // Fallback when funcUri is absent or empty; for example, extras of {} lead to
                    // the home URI.
                    String homeUri = UriUtils.buildResUri(R.string.custome_uri_scheme,
                            R.string.custome_uri_host_inside,
                            R.string.custome_uri_path_home, null);
                    UriJumper.startJumpOrFallback(homeUri);
                }
            } catch (Exception e) {
                Logger.error("pushToParse", e);
            }
        }
    }
}
