/*
 * Derives the device identifiers from ANDROID_ID. The UUID is a name-based (MD5, version 3) UUID
 * of its text, and the sign is an MD5 of that UUID string, so all three change together when
 * ANDROID_ID does. Model and info come from Build, and isRooted only checks a fixed list of su
 * paths.
 */
package com.bradania.library.core.utils.system;

import android.os.Build;
import android.provider.Settings;

import com.bradania.library.a.b.codec.Md5Util;
import com.bradania.library.common.utils.ContextHolder;

import java.io.File;
import java.util.UUID;

/**
 * 设备标识与信息
 */
public class DeviceUtils extends ContextHolder {

    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/system/sbin/su", "/vendor/bin/su", "/su/bin/su"};

    /**
     * @return Settings.Secure.ANDROID_ID
     */
    public static String getDeviceId() {
        return Settings.Secure.getString(getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * @return 由 ANDROID_ID 得出的固定 UUID
     */
    public static String getDeviceUuid() {
        // A null ANDROID_ID becomes the text "null" here rather than throwing.
        return UUID.nameUUIDFromBytes(String.valueOf(getDeviceId()).getBytes()).toString();
    }

    /**
     * @return 厂商、型号与系统版本
     */
    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }

    /**
     * @return 设备UUID的MD5
     */
    public static String getDeviceSign() {
        return Md5Util.md5(getDeviceUuid());
    }

    /**
     * @return 常见路径下存在 su 时为 true
     */
    public static boolean isRooted() {
        // Stops at the first path that exists; false only means that none of these six files
        // exists.
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
