/*
 * Resolves the distribution channel string that GApplication passes to Umeng. getChannel reads the
 * channel Walle embeds in the installed APK and falls back to "20000" when there is none.
 * getUmengChannel instead reads the UMENG_CHANNEL manifest meta-data.
 */
package com.prinotix.middleman.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.meituan.android.walle.WalleChannelReader;
import com.bradania.library.common.utils.ContextHolder;
import com.bradania.library.common.util.log.Logger;

public class ChannelUtils extends ContextHolder {

    private static final String defaultChannel = "20000";

    private ChannelUtils() {
    }

    private static String getUmengChannel() {
        // Returns null, not the default, when ContextHolder has no context.
        if (getAppContext() == null) {
            return null;
        }
        String channel = defaultChannel;
        PackageManager packageManager;
        ApplicationInfo applicationInfo;
        try {
            packageManager = getAppContext().getPackageManager();
            if (packageManager != null) {
                applicationInfo = packageManager.getApplicationInfo(getAppContext().getPackageName(),
                        PackageManager.GET_META_DATA);
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    // Bundle.getInt gives 0 both for a missing key and for a non-int value, so 0
                    // triggers a string read. For example, int 123 gives "123", the string "abc"
                    // gives "abc", and a missing key gives null.
                    int num = applicationInfo.metaData.getInt("UMENG_CHANNEL");
                    if (num == 0) {
                        channel = applicationInfo.metaData.getString("UMENG_CHANNEL");
                    } else {
                        channel = String.valueOf(num);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("getUmengChannelName", e);
        }
        return channel;
    }

    private static String getWalleChannel() {
        String channel = WalleChannelReader.getChannel(getAppContext().getApplicationContext());
        // Both null and empty results from WalleChannelReader become the default channel.
        return TextUtils.isEmpty(channel) ? defaultChannel : channel;
    }

    public static String getChannel() {
        return getWalleChannel();
    }
}
