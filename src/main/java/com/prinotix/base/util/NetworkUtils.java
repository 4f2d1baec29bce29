/*
 * Two static network queries: one walks every interface for a usable IPv4 address, the other
 * checks whether the active connection is Wi-Fi.
 */
package com.prinotix.base.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bradania.library.common.util.log.Logger;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class NetworkUtils {

    /**
     * The first IPv4 address of the device that is not a loopback one, or "" when there is none.
     */
    public static String getLocalIpAddress() {
        try {
            // Interfaces and addresses are visited in the order the platform lists them, and the
            // first match returns at once. With several networks up, that order decides which
            // address comes back.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // IPv6 addresses are skipped, so a device with only IPv6 gets "".
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            Logger.error("getLocalIpAddress", e);
        }
        return "";
    }

    public static boolean isWifi(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives false, and so does any active network that is not Wi-Fi.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
