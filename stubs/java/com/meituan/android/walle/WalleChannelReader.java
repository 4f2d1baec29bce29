// Plain stand-in for Walle's channel reader, which no registry serves: this build's APK carries
// no Walle channel, so no channel is read (null), and the app falls back to its default channel.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    public static String getChannel(Context context) {
        return null;
    }
}
